/*
 * Executor for the clear-config-storage command whose default executable does nothing and always
 * reports success. The behaviour lives in a static Executable exposed through getExecutable and
 * setExecutable, so it can be swapped before executors are constructed.
 */
package bsc.sdk.api.extension.modules.userconfig.command.executor;

import bsc.api.modules.userconfig.commands.ClearConfigStorageCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.command.AUserConfigExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ClearConfigStorageExecutor extends AUserConfigExecutor<ClearConfigStorageCommand> {
    
    private static Executable<ClearConfigStorageCommand> executable = new Executable<ClearConfigStorageCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, ClearConfigStorageCommand command) {
            return new OkResult();
        }
    };
    
    public ClearConfigStorageExecutor(Environment enviromentSettings) {
        // The executable is read through getExecutable, so a replacement installed with
        // setExecutable beforehand is what the base class receives.
        super(getExecutable(), enviromentSettings);
    }

    public static Executable<ClearConfigStorageCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<ClearConfigStorageCommand> executable) {
        ClearConfigStorageExecutor.executable = executable;
    }
}
