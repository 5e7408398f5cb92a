/*
 * Executes GetAvailableHydraulicBalancingTasksCommand for the Oventrop extension. It works through
 * a static Executable that callers may replace. By default it returns no task list and instead
 * gives a FailResult with UNSUPPORTED_OPERATION for every request.
 */
package bsc.sdk.api.extension.modules.oventrop.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.oventrop.commands.GetAvailableHydraulicBalancingTasksCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.oventrop.command.AOventropExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetAvailableHydraulicBalancingTasksExecutor extends AOventropExecutor<GetAvailableHydraulicBalancingTasksCommand> {
    /**
     * Shared default used by every executor built before setExecutable is called; its arguments
     * are ignored entirely.
     */
    private static Executable<GetAvailableHydraulicBalancingTasksCommand> executable = new Executable<GetAvailableHydraulicBalancingTasksCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, GetAvailableHydraulicBalancingTasksCommand command) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Swapping the Executable does not reach instances that already exist, because each copies the
     * field at construction.
     */
    public static void setExecutable(Executable<GetAvailableHydraulicBalancingTasksCommand> executable) {
        GetAvailableHydraulicBalancingTasksExecutor.executable = executable;
    }

    public static Executable<GetAvailableHydraulicBalancingTasksCommand> getExecutable() {
        return executable;
    }

    /**
     * The Executable in place at this moment is passed to the Oventrop base executor and kept
     * there.
     */
    public GetAvailableHydraulicBalancingTasksExecutor(Environment environment) {
        super(GetAvailableHydraulicBalancingTasksExecutor.executable, environment);
    }
}
