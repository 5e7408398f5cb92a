/*
 * Extends Command directly, not TimerCommand, so it carries no timer ID.
 */
package bsc.api.modules.timer.commands;

import bsc.api.basic.commands.Command;

public class GetTimersCommand extends Command implements ICommandsTimer {

   private static final long  serialVersionUID   = 8524806614685294590L;
 
}
