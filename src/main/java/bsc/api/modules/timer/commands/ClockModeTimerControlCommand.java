/*
 * Carries a clock mode for the device whose ID fills timerID, plus a writeToClock flag that stays
 * false unless set.
 */
package bsc.api.modules.timer.commands;

import bsc.api.modules.timer.model.TimerControl;

public class ClockModeTimerControlCommand  extends TimerCommand {

   private static final long  serialVersionUID   = 3396083080661331257L;
   
   private boolean writeToClock = false;   
   private TimerControl.ClockMode clockMode;
   
   /**
    * Stores an empty string as the ID until setTimerID is called.
    */
   public ClockModeTimerControlCommand() {
      super("");
   }
   
   public ClockModeTimerControlCommand(String deviceID) {
      super(deviceID);
   }
   
   public void setClockMode(TimerControl.ClockMode clockMode) {
      this.clockMode = clockMode;
   }

   public TimerControl.ClockMode getClockMode() {
      return clockMode;
   }
   
   public void setWriteToClock(boolean writeToClock) {
      this.writeToClock = writeToClock;
   }

   public boolean isWriteToClock() {
      return writeToClock;
   }
  
}
