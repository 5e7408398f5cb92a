/*
 * Executor for the set-user-email command whose default executable returns an OkResult without
 * reading the command or changing any user data. The executable is static and swappable through
 * setExecutable. The constructor passes the current one to the user-config base.
 */
package bsc.sdk.api.extension.modules.userconfig.command.executor;

import bsc.api.modules.userconfig.commands.SetUserEmailCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.command.AUserConfigExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

@Deprecated
public class SetUserEmailExecutor extends AUserConfigExecutor<SetUserEmailCommand> {
    
    private static Executable<SetUserEmailCommand> executable = new Executable<SetUserEmailCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, SetUserEmailCommand command) {
            // The address in the command is ignored and success is reported unconditionally.
            return new OkResult();
        }
    };
    
    public SetUserEmailExecutor(Environment enviromentSettings) {
        super(getExecutable(), enviromentSettings);
    }
    
    public static Executable<SetUserEmailCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<SetUserEmailCommand> executable) {
        SetUserEmailExecutor.executable = executable;
    }
}
