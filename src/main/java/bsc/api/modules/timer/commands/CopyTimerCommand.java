/*
 * Carries only the timer ID inherited from TimerCommand and adds no fields.
 */
package bsc.api.modules.timer.commands;

public class CopyTimerCommand  extends TimerCommand {

   private static final long  serialVersionUID   = -4248900683890217962L;

   public CopyTimerCommand(String timerID) {
      super(timerID);
   }
}
