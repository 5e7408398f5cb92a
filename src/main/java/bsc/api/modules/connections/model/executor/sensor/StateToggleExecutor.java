/*
 * Adds a list of states of the same enum type E to the single inherited state. The list starts
 * null, and setStates keeps a reference to the caller's list.
 */
package bsc.api.modules.connections.model.executor.sensor;

import java.util.List;

/**
 * StateSensorExecutor with a list of states to toggle through.
 */
public class StateToggleExecutor<E extends Enum<E>> extends StateSensorExecutor<E>
{
   private static final long serialVersionUID = 5494348125089331960L;

   protected List<E> states;

   public StateToggleExecutor()
   {
      super();
   }

   public List<E> getStates()
   {
      return states;
   }

   public void setStates(List<E> states)
   {
      this.states = states;
   }

}
