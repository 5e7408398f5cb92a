/*
 * Condition whose comparator is one of six logical operators in Operator. It adds no fields beyond
 * the position and comparator it inherits.
 */
package bsc.api.modules.connections.model.condition;

/**
 * Condition with connecting Operator
 */
public class ConditionOperator extends ACondition<ConditionOperator.Operator>
{
   private static final long serialVersionUID = 8412077800650387562L;

   public static enum Operator
   {
      AND, NAND, OR, NOR, XOR, NXOR;
   }

}
