/*
 * Command handler bound to the MONITORING extension id; apart from that id, all of its behaviour
 * comes from CommandHandler.
 */
package bsc.sdk.api.extension.modules.monitoring.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class MonitoringCommandHandler extends CommandHandler{
    public MonitoringCommandHandler(Environment environment) {
        super(Enumerations.EXTENSION_ID.MONITORING, environment);
    }
}
