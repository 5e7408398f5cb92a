/*
 * Handles SendSecurityCommand requests via a single static handler; by default each call yields a
 * FailResult with UNSUPPORTED_OPERATION until setExecutable installs another.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.SendSecurityCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class SendSecuritySignalExecutor extends ATeachinExecutor<SendSecurityCommand> {
    /**
     * Built at class initialisation and shared by every instance of this executor.
     */
    private static Executable<SendSecurityCommand> executable = new Executable<SendSecurityCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, SendSecurityCommand teachinSendSecuritySignalCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Passes whichever handler the field holds at this moment, so a replacement must be set before
     * construction to be the one passed here.
     */
    public SendSecuritySignalExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }
    /**
     * Stores the argument unchecked.
     */
    public static void setExecutable(Executable<SendSecurityCommand> executable) {
        SendSecuritySignalExecutor.executable = executable;
    }

    public static Executable<SendSecurityCommand> getExecutable() {
        return executable;
    }
}
