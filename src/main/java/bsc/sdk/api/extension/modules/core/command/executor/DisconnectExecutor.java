/*
 * Handles disconnect commands: the default executable builds an OkResult, hands it to the
 * connection's controller with shutdownAfterSending and also returns it; the executable is
 * replaceable through static accessors.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.transport.commands.DisconnectCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DisconnectExecutor extends ACoreExecutor<DisconnectCommand> {

    /**
     * Read when an executor is constructed; replacing it later leaves existing executors on the
     * old one.
     */
    private static Executable<DisconnectCommand> executable = new Executable<DisconnectCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, DisconnectCommand command) {
            TransceiverController controller = identifier.getControllerInstance();
            OkResult result = new OkResult();
            // The same instance is registered with the controller and returned to the caller.
            controller.shutdownAfterSending(result);
            return result;
        }

    };

    public DisconnectExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static void setExecutable(Executable<DisconnectCommand> executable) {
        DisconnectExecutor.executable = executable;
    }

    public static Executable<DisconnectCommand> getExecutable() {
        return executable;
    }

}
