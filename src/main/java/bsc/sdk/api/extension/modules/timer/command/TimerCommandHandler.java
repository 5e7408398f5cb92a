/*
 * Command handler bound to extension id TIMER. It adds nothing beyond the environment it passes to
 * the base CommandHandler.
 */
package bsc.sdk.api.extension.modules.timer.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class TimerCommandHandler extends CommandHandler {

    public TimerCommandHandler(Environment environment) {
        super(Enumerations.EXTENSION_ID.TIMER, environment);
    }
}
