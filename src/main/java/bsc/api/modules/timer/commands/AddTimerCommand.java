package bsc.api.modules.timer.commands;

/**
 * Adds a timer; the id is passed to TimerCommand as given.
 */
public class AddTimerCommand extends TimerCommand {

   /**
    * Fixed serialVersionUID; changing it breaks deserializing previously serialized commands.
    */
   private static final long serialVersionUID = 9186954251995873226L;

   public AddTimerCommand(String timerID) {
      super(timerID);
   }

}
