/*
 * Carries an interval setting for the device whose ID fills timerID: a start hour and minute, a
 * start weekday and a duration, plus a writeToClock flag that defaults to false.
 */
package bsc.api.modules.timer.commands;

import bsc.api.modules.core.model.sensor.state.WeekdaySensor;

public class IntervalModeTimerControlCommand extends TimerCommand {
   private static final long  serialVersionUID   = 2570082858526840400L;
   
   private boolean writeToClock = false;   
   /**
    * No range checks are made on these values; the ints stay 0 and dayOfWeekStart stays null until
    * their setters are called.
    */
   private int hourStart;
   private int minuteStart;
   private WeekdaySensor.State dayOfWeekStart;
   private int duration;

   /**
    * Leaves the ID as an empty string until setTimerID is called.
    */
   public IntervalModeTimerControlCommand() {
      super("");
   }
   
   public IntervalModeTimerControlCommand(String deviceID) {
      super(deviceID);
   }

   public void setWriteToClock(boolean writeToClock) {
      this.writeToClock = writeToClock;
   }

   public boolean isWriteToClock() {
      return writeToClock;
   }

   public void setHourStart(int hourStart) {
      this.hourStart = hourStart;
   }

   public int getHourStart() {
      return hourStart;
   }

   public void setMinuteStart(int minuteStart) {
      this.minuteStart = minuteStart;
   }

   public int getMinuteStart() {
      return minuteStart;
   }

   public void setDayOfWeekStart(WeekdaySensor.State dayOfWeekStart) {
      this.dayOfWeekStart = dayOfWeekStart;
   }

   public WeekdaySensor.State getDayOfWeekStart() {
      return dayOfWeekStart;
   }

   public void setDuration(int duration) {
      this.duration = duration;
   }

   public int getDuration() {
      return duration;
   }
}
