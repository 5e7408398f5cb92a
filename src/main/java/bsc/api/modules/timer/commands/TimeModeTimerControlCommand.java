package bsc.api.modules.timer.commands;

/**
 * Switches a timer control to TimeMode. The no-argument form uses an empty device id.
 */
public class TimeModeTimerControlCommand extends TimerCommand {

   /**
    * Fixed serialVersionUID; changing it breaks deserializing previously serialized commands of
    * this type.
    */
   private static final long  serialVersionUID   = 3679829131027184688L;

   public TimeModeTimerControlCommand() {
      super("");
   }

   public TimeModeTimerControlCommand(String deviceID) {
      super(deviceID);
   }
}
