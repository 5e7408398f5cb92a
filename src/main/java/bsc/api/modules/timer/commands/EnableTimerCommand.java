/*
 * Holds no state of its own beyond the inherited timer ID.
 */
package bsc.api.modules.timer.commands;

public class EnableTimerCommand extends TimerCommand {

   private static final long  serialVersionUID   = -7365804425603662003L;

   public EnableTimerCommand(String timerID) {
      super(timerID);
   }
}
