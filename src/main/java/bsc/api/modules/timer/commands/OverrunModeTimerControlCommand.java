/*
 * Carries only a duration and a writeToClock flag for the device whose ID fills timerID; the
 * duration stays 0 and the flag false until set.
 */
package bsc.api.modules.timer.commands;

public class OverrunModeTimerControlCommand extends TimerCommand {
   private static final long  serialVersionUID   = 9011755458480781077L;
   
   private boolean writeToClock = false;   
   private int duration;

   public OverrunModeTimerControlCommand() {
      super("");
   }
   
   public OverrunModeTimerControlCommand(String deviceID) {
      super(deviceID);
   }

   public void setWriteToClock(boolean writeToClock) {
      this.writeToClock = writeToClock;
   }

   public boolean isWriteToClock() {
      return writeToClock;
   }

   public void setDuration(int duration) {
      this.duration = duration;
   }

   public int getDuration() {
      return duration;
   }
}
