/*
 * Links teach-in-signal commands to a static, replaceable handler; the default reports
 * UNSUPPORTED_OPERATION for every transceiver and command without inspecting either.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.SendTeachInSignalCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class SendTeachInSignalExecutor extends ATeachinExecutor<SendTeachInSignalCommand> {
    /**
     * Class-wide rather than per instance.
     */
    private static Executable<SendTeachInSignalCommand> executable = new Executable<SendTeachInSignalCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, SendTeachInSignalCommand sendTeachInSignalCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * The handler is taken from the static field here, once; calling setExecutable afterwards does
     * not alter the value already passed.
     */
    public SendTeachInSignalExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }
    /**
     * Overwrites the handler for all later constructions and getExecutable calls; null is
     * accepted.
     */
    public static void setExecutable(Executable<SendTeachInSignalCommand> executable) {
        SendTeachInSignalExecutor.executable = executable;
    }

    public static Executable<SendTeachInSignalCommand> getExecutable() {
        return executable;
    }
}
