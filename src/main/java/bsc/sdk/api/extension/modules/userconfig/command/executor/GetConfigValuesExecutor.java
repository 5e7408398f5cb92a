/*
 * Executor for the get-config-values command. By default it answers every request with an
 * ObjectResult wrapping a new UserConfigContainer built with 0. The static executable can be
 * replaced through setExecutable.
 */
package bsc.sdk.api.extension.modules.userconfig.command.executor;

import bsc.api.modules.userconfig.commands.GetConfigValuesCommand;
import bsc.api.modules.userconfig.model.container.UserConfigContainer;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.command.AUserConfigExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetConfigValuesExecutor extends AUserConfigExecutor<GetConfigValuesCommand> {
    
    private static Executable<GetConfigValuesCommand> executable = new Executable<GetConfigValuesCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, GetConfigValuesCommand command) {
            // Neither the identifier nor the command is read, so every caller gets the same kind
            // of answer.
            return new ObjectResult(new UserConfigContainer(0));
            
        }
    };

    public GetConfigValuesExecutor(Environment enviromentSettings) {
        // Takes the executable that is current when this executor is created.
        super(getExecutable(), enviromentSettings);
    }

    public static Executable<GetConfigValuesCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<GetConfigValuesCommand> executable) {
        GetConfigValuesExecutor.executable = executable;
    }
}
