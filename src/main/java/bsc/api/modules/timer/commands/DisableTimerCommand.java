/*
 * Adds nothing to TimerCommand; the inherited timer ID is its only data.
 */
package bsc.api.modules.timer.commands;

public class DisableTimerCommand extends TimerCommand {

   private static final long  serialVersionUID   = 8243874241812438824L;

   public DisableTimerCommand(String timerID) {
      super(timerID);
   }
}
