/*
 * Describes one programmable timer slot for the device whose ID fills timerID. It holds the slot
 * number, which of two channels are active, and a start and a stop point, each made of hour,
 * minute and weekday. Values are stored exactly as given with no range checks, and writeToClock
 * defaults to false.
 */
package bsc.api.modules.timer.commands;

import bsc.api.modules.core.model.sensor.state.WeekdaySensor;

public class ProgModeTimerControlCommand  extends TimerCommand {

   private static final long  serialVersionUID   = -6962051790720344527L;
   
   private boolean writeToClock = false;   
   /**
    * Plain int with no bounds check; it stays 0 unless set.
    */
   private int programmableNo;
   private boolean channel1Active;
   private boolean channel2Active;
   /**
    * Start and stop are set separately, so nothing here makes the stop point fall after the start
    * point; unset weekdays stay null and unset hours and minutes stay 0.
    */
   private int hourStart;
   private int minuteStart;
   private WeekdaySensor.State dayOfWeekStart;
   private int hourStop;
   private int minuteStop;
   private WeekdaySensor.State dayOfWeekStop;

   /**
    * Stores an empty ID, which is meant to be filled later with setTimerID.
    */
   public ProgModeTimerControlCommand() {
      super("");
   }
   
   public ProgModeTimerControlCommand(String deviceID) {
      super(deviceID);
   }

   public void setWriteToClock(boolean writeToClock) {
      this.writeToClock = writeToClock;
   }

   public boolean isWriteToClock() {
      return writeToClock;
   }

   public void setProgrammableNo(int programmableNo) {
      this.programmableNo = programmableNo;
   }

   public int getProgrammableNo() {
      return programmableNo;
   }

   public void setChannel1Active(boolean channel1Active) {
      this.channel1Active = channel1Active;
   }

   public boolean isChannel1Active() {
      return channel1Active;
   }

   public void setChannel2Active(boolean channel2Active) {
      this.channel2Active = channel2Active;
   }

   public boolean isChannel2Active() {
      return channel2Active;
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

   public void setHourStop(int hourStop) {
      this.hourStop = hourStop;
   }

   public int getHourStop() {
      return hourStop;
   }

   public void setMinuteStop(int minuteStop) {
      this.minuteStop = minuteStop;
   }

   public int getMinuteStop() {
      return minuteStop;
   }

   public void setDayOfWeekStop(WeekdaySensor.State dayOfWeekStop) {
      this.dayOfWeekStop = dayOfWeekStop;
   }

   public WeekdaySensor.State getDayOfWeekStop() {
      return dayOfWeekStop;
   }
}
