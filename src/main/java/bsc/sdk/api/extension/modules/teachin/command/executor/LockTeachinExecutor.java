/*
 * Handles lock-teach-in commands through a class-wide handler, replaceable with setExecutable,
 * whose default fails each call with UNSUPPORTED_OPERATION without looking at the transceiver or
 * command.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.LockTeachinCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class LockTeachinExecutor extends ATeachinExecutor<LockTeachinCommand> {

    private static Executable<LockTeachinCommand> executable = new Executable<LockTeachinCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, LockTeachinCommand lockTeachinCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Overwrites the class-wide handler as given; nothing is validated.
     */
    public static void setExecutable(Executable<LockTeachinCommand> executable) {
        LockTeachinExecutor.executable = executable;
    }

    public static Executable<LockTeachinCommand> getExecutable() {
        return executable;
    }

    /**
     * Reads the handler once through getExecutable, so setExecutable has to be called first if
     * this executor should be given a replacement.
     */
    public LockTeachinExecutor(Environment enviromentSettings) {
        super(getExecutable(), enviromentSettings);
    }

}
