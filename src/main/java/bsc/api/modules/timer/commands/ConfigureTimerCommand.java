/*
 * Collects the full set of settings for one timer: enable flag, mode, type, time string, offset,
 * period, selected days and visibility. Every field starts at a fixed default. A command built
 * with only a timer ID and no setter calls therefore carries a disabled, invisible NORMAL-mode
 * ONCE timer with time "0" and all numbers zero.
 */
package bsc.api.modules.timer.commands;

import bsc.api.modules.timer.model.Timer;

public class ConfigureTimerCommand extends TimerCommand {

   private static final long  serialVersionUID   = -1810602092588716450L;

   private boolean enabled = false;
   private Timer.MODE mode = Timer.MODE.NORMAL;
   private Timer.TYPE type = Timer.TYPE.ONCE;
   /**
    * Kept as text, not a number, and defaults to the string "0".
    */
   private String time = "0";
   private int offset = 0;
   private int period = 0;
   private int selectedDays = 0;
   private boolean visible = false;
   
   /**
    * Private, so outside code can only create this command with a timer ID; this form would leave
    * the ID as an empty string.
    */
   private ConfigureTimerCommand() {
      super("");
   }
   
   public ConfigureTimerCommand(String timerID) {
      super(timerID);
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public Timer.MODE getMode() {
      return mode;
   }

   public void setMode(Timer.MODE mode) {
      this.mode = mode;
   }

   public Timer.TYPE getType() {
      return type;
   }

   public void setType(Timer.TYPE type) {
      this.type = type;
   }

   public String getTime() {
      return time;
   }

   public void setTime(String time) {
      this.time = time;
   }

   public int getOffset() {
      return offset;
   }

   public void setOffset(int offset) {
      this.offset = offset;
   }

   public int getPeriod() {
      return period;
   }
   
   public void setPeriod(int period) {
      this.period = period;
   }

   public int getSelectedDays() {
      return selectedDays;
   }

   public void setSelectedDays(int selectedDays) {
      this.selectedDays = selectedDays;
   }

   public boolean isVisible() {
      return visible;
   }
   
   public void setVisible(boolean visible) {
      this.visible = visible;
   }
}
