/*
 * Binds start-guided-learn-mode commands to a class-wide handler, replaceable via setExecutable,
 * that by default answers every call with an UNSUPPORTED_OPERATION failure.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.StartGuidedLearnModeCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StartGuidedLearnModeExecutor extends ATeachinExecutor<StartGuidedLearnModeCommand> {

    /**
     * Although written before the field, this runs after static initialisation, so getExecutable
     * returns the default or an installed handler, read once here.
     */
    public StartGuidedLearnModeExecutor(Environment enviromentSettings) {
        super(getExecutable(), enviromentSettings);
    }

    /**
     * Shared by every instance; the default never reads the transceiver or command.
     */
    private static Executable<StartGuidedLearnModeCommand> executable = new Executable<StartGuidedLearnModeCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, StartGuidedLearnModeCommand startGuidedLearnModeCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Stored unchecked and used by executors constructed after this call.
     */
    public static void setExecutable(Executable<StartGuidedLearnModeCommand> executable) {
        StartGuidedLearnModeExecutor.executable = executable;
    }

    public static Executable<StartGuidedLearnModeCommand> getExecutable() {
        return executable;
    }
}
