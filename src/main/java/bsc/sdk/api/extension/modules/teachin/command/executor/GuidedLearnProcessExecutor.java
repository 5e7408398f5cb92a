/*
 * Dispatches guided-learn-process commands to a static, swappable handler that by default rejects
 * every call as an unsupported operation.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.GuidedLearnProcessCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GuidedLearnProcessExecutor extends ATeachinExecutor<GuidedLearnProcessCommand> {
    /**
     * Declared above the field, yet static initialisation has finished before any instance is
     * built, so getExecutable already sees the default or a handler installed via setExecutable.
     */
    public GuidedLearnProcessExecutor(Environment enviromentSettings) {
        super(getExecutable(), enviromentSettings);
    }

    private static Executable<GuidedLearnProcessCommand> executable = new Executable<GuidedLearnProcessCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, GuidedLearnProcessCommand guidedLearnProcessCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Affects only executors constructed after the call; the value is stored unchecked.
     */
    public static void setExecutable(Executable<GuidedLearnProcessCommand> executable) {
        GuidedLearnProcessExecutor.executable = executable;
    }

    public static Executable<GuidedLearnProcessCommand> getExecutable() {
        return executable;
    }
}
