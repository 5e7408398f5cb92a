/*
 * Base for commands that address one timer, keeping its ID in a single mutable field; subclasses
 * pass device IDs or empty strings through this same constructor.
 */
package bsc.api.modules.timer.commands;

import bsc.api.basic.commands.Command;

/**
 * Command specific to an individual timer.
 **/
public abstract class TimerCommand extends Command implements ICommandsTimer {

   private static final long serialVersionUID = -4593954739346427107L;

   protected String  timerID;
   
   public TimerCommand(String timerID) {
      this.timerID = timerID;
   }
   
   public String getTimerID() {
      return timerID;
   }
   
   public void setTimerID(String timerID) {
      this.timerID = timerID;
   }
}
