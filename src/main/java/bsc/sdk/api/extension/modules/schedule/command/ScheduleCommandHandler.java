/*
 * Command handler registered under the SCHEDULE extension id; everything beyond that id comes from
 * CommandHandler.
 */
package bsc.sdk.api.extension.modules.schedule.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class ScheduleCommandHandler extends CommandHandler {

    public ScheduleCommandHandler(Environment environment) {
        super(Enumerations.EXTENSION_ID.SCHEDULE, environment);
    }
}
