package bsc.api.modules.timer.commands;

/**
 * Switches a timer control to DateMode. The no-argument form uses an empty device id.
 */
public class DateModeTimerControlCommand extends TimerCommand {

   /**
    * Fixed serialVersionUID; changing it breaks deserializing previously serialized commands of
    * this type.
    */
   private static final long  serialVersionUID   = -3029800072479183722L;

   public DateModeTimerControlCommand() {
      super("");
   }

   public DateModeTimerControlCommand(String deviceID) {
      super(deviceID);
   }
}
