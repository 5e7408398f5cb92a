/*
 * Executes CreateHydraulicBalancingTaskCommand for the Oventrop extension. Its behaviour comes
 * from a static Executable that can be swapped. By default it answers every command with a
 * FailResult of type UNSUPPORTED_OPERATION, whatever the transceiver identifier or command
 * contents.
 */
package bsc.sdk.api.extension.modules.oventrop.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.oventrop.commands.CreateHydraulicBalancingTaskCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.oventrop.command.AOventropExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CreateHydraulicBalancingTaskExecutor extends AOventropExecutor<CreateHydraulicBalancingTaskCommand> {
    /**
     * Shared by all instances; the default ignores its arguments, so even a null identifier or
     * command yields the same failure result.
     */
    private static Executable<CreateHydraulicBalancingTaskCommand> executable = new Executable<CreateHydraulicBalancingTaskCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, CreateHydraulicBalancingTaskCommand command) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * The replacement applies only to executors constructed after this call.
     */
    public static void setExecutable(Executable<CreateHydraulicBalancingTaskCommand> executable) {
        CreateHydraulicBalancingTaskExecutor.executable = executable;
    }

    public static Executable<CreateHydraulicBalancingTaskCommand> getExecutable() {
        return executable;
    }

    /**
     * Captures the Executable current at this moment and hands it to the Oventrop base executor.
     */
    public CreateHydraulicBalancingTaskExecutor(Environment environment) {
        super(CreateHydraulicBalancingTaskExecutor.executable, environment);
    }
}
