/*
 * Sensor condition that compares a reading against one double value, using one of six comparators
 * from EQUAL to SMALLER_EQUAL. The value starts at 0.0 and any double is accepted, including NaN
 * or negative values.
 */
package bsc.api.modules.connections.model.condition.sensor;

/**
 * Condition for a simple Sensor with Value.
 */
public class ValueSensorCondition extends ASensorCondition<ValueSensorCondition.Comparator>
{
   private static final long serialVersionUID = 5161616183672746586L;

   public static enum Comparator
   {
      EQUAL, NOT_EQUAL, GREATER, GREATER_EQUAL, SMALLER, SMALLER_EQUAL;
   }

   /** Value to compare. */
   private double value;

   public ValueSensorCondition()
   {
      super();
   }

   public double getValue()
   {
      return value;
   }

   public void setValue(double value)
   {
      this.value = value;
   }
}
