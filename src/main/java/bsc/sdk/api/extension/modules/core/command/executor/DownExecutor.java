/*
 * Handles down commands with a default executable that does nothing but answer with an OkResult.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.modules.core.commands.actor.start.DownCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DownExecutor extends ACoreExecutor<DownCommand> {

    /**
     * The constructor passes whichever executable this field holds at that moment, so
     * setExecutable must be called before an executor is created to take effect for it.
     */
    private static Executable<DownCommand> executable = new Executable<DownCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, DownCommand command) {
            return new OkResult();
        }

    };

    public DownExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static Executable<DownCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<DownCommand> executable) {
        DownExecutor.executable = executable;
    }

}
