/*
 * Stand-alone executor for the reset-password command. Unlike its siblings it does not extend the
 * user-config base and dispatches on its own. execute logs the executable's class name at trace
 * level and delegates to the static executable, which by default returns an UnsupportedResult.
 */
package bsc.sdk.api.extension.modules.userconfig.command.executor;

import bsc.api.modules.userconfig.commands.ResetPasswordCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class ResetPasswordExecutor {
    
    private static Executable<ResetPasswordCommand> executable = new Executable<ResetPasswordCommand>() {
        
        @Override
        public Result execute(TransceiverIdentifier identifier, ResetPasswordCommand command) {
            return new UnsupportedResult();
        }
    };

    public static Executable<ResetPasswordCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<ResetPasswordCommand> executable) {
        ResetPasswordExecutor.executable = executable;
    }

    protected final Logger logger = LoggerFactory.getLogger(this.getClass());
    
    public Result execute(TransceiverIdentifier transceiverIdentifier, ResetPasswordCommand command) {
        // The static field is read at call time, so a replacement installed with setExecutable
        // also takes effect for instances that already exist.
        logger.trace("Execute: " + executable.getClass().getName());
        return executable.execute(transceiverIdentifier, command);
    }
}
