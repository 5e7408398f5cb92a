/*
 * Sensor condition that compares against one state of a caller-chosen enum type E. E is
 * independent of the comparator, which is only EQUAL or NOT_EQUAL.
 */
package bsc.api.modules.connections.model.condition.sensor;

/**
 * Condition for a StateSensor.
 */
public class StateSensorCondition<E extends Enum<E>> extends ASensorCondition<StateSensorCondition.Comparator>
{
   private static final long serialVersionUID = -5929492893965823016L;

   public static enum Comparator
   {
      EQUAL, NOT_EQUAL;
   }

   /** Specific State. */
   private E state;

   public E getState()
   {
      return state;
   }

   public void setState(E state)
   {
      this.state = state;
   }

}
