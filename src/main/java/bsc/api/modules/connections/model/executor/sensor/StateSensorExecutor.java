/*
 * Sensor executor that holds one target state of enum type E. The state is null until setState
 * runs, and subclasses can read it directly.
 */
package bsc.api.modules.connections.model.executor.sensor;

/**
 * Set any sensor to any state.
 */
public class StateSensorExecutor<E extends Enum<E>> extends ASensorExecutor
{
   private static final long serialVersionUID = 292340373971950947L;

   public StateSensorExecutor()
   {
      super();
   }

   protected E state;

   public E getState()
   {
      return state;
   }

   public void setState(E value)
   {
      this.state = value;
   }

}
