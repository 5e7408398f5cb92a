/*
 * Executes DeleteHydraulicBalancingTaskCommand for the Oventrop extension. It delegates to a
 * static Executable that can be swapped. Until that happens, every command is answered with a
 * FailResult of type UNSUPPORTED_OPERATION and nothing is deleted.
 */
package bsc.sdk.api.extension.modules.oventrop.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.oventrop.commands.DeleteHydraulicBalancingTaskCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.oventrop.command.AOventropExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteHydraulicBalancingTaskExecutor extends AOventropExecutor<DeleteHydraulicBalancingTaskCommand> {
    /**
     * Default behaviour for all instances; it reads neither the identifier nor the command, so
     * their values never change the outcome.
     */
    private static Executable<DeleteHydraulicBalancingTaskCommand> executable = new Executable<DeleteHydraulicBalancingTaskCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, DeleteHydraulicBalancingTaskCommand command) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Existing executors keep the Executable they captured; only later constructions see this one.
     */
    public static void setExecutable(Executable<DeleteHydraulicBalancingTaskCommand> executable) {
        DeleteHydraulicBalancingTaskExecutor.executable = executable;
    }

    public static Executable<DeleteHydraulicBalancingTaskCommand> getExecutable() {
        return executable;
    }

    /**
     * Reads the static field once here, so the choice is fixed for this instance's lifetime.
     */
    public DeleteHydraulicBalancingTaskExecutor(Environment environment) {
        super(DeleteHydraulicBalancingTaskExecutor.executable, environment);
    }
}
