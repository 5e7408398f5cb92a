/*
 * Executes GetHydraulicBalancingTaskConfigurationCommand for the Oventrop extension. The work is
 * done by a static Executable that can be swapped for a real implementation. The default rejects
 * each command with a FailResult carrying UNSUPPORTED_OPERATION, so no configuration is ever
 * returned.
 */
package bsc.sdk.api.extension.modules.oventrop.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.oventrop.commands.GetHydraulicBalancingTaskConfigurationCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.oventrop.command.AOventropExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetHydraulicBalancingTaskConfigurationExecutor extends AOventropExecutor<GetHydraulicBalancingTaskConfigurationCommand> {
    /**
     * Class-wide default; because it never inspects the identifier or the command, null or unknown
     * values still give the same failure.
     */
    private static Executable<GetHydraulicBalancingTaskConfigurationCommand> executable = new Executable<GetHydraulicBalancingTaskConfigurationCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, GetHydraulicBalancingTaskConfigurationCommand command) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Takes effect only for executors constructed later; earlier ones retain their captured
     * Executable.
     */
    public static void setExecutable(Executable<GetHydraulicBalancingTaskConfigurationCommand> executable) {
        GetHydraulicBalancingTaskConfigurationExecutor.executable = executable;
    }

    public static Executable<GetHydraulicBalancingTaskConfigurationCommand> getExecutable() {
        return executable;
    }

    /**
     * Snapshot of the current static Executable, handed to the Oventrop base executor for this
     * instance.
     */
    public GetHydraulicBalancingTaskConfigurationExecutor(Environment environment) {
        super(GetHydraulicBalancingTaskConfigurationExecutor.executable, environment);
    }
}
