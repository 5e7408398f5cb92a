/*
 * Executor for the put-config-values command whose default executable accepts any request and
 * returns an OkResult without reading the command or storing anything. The executable is held
 * statically and can be swapped through the accessor pair. Each constructor takes the one
 * installed at that moment.
 */
package bsc.sdk.api.extension.modules.userconfig.command.executor;

import bsc.api.modules.userconfig.commands.PutConfigValuesCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.command.AUserConfigExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class PutConfigValuesExecutor extends AUserConfigExecutor<PutConfigValuesCommand> {
    
    private static Executable<PutConfigValuesCommand> executable = new Executable<PutConfigValuesCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, PutConfigValuesCommand command) {
            // Success is reported whatever values the command carries.
            return new OkResult();
        }
    };
    
    public PutConfigValuesExecutor(Environment enviromentSettings) {
        super(getExecutable(), enviromentSettings);
    }

    public static Executable<PutConfigValuesCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<PutConfigValuesCommand> executable) {
        PutConfigValuesExecutor.executable = executable;
    }
}
