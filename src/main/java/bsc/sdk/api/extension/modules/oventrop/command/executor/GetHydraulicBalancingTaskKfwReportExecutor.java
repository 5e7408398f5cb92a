/*
 * Executes GetHydraulicBalancingTaskKfwReportCommand for the Oventrop extension. It relies on a
 * static Executable that may be replaced at runtime. Out of the box, every command is answered
 * with a FailResult of type UNSUPPORTED_OPERATION and no report is produced.
 */
package bsc.sdk.api.extension.modules.oventrop.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.oventrop.commands.GetHydraulicBalancingTaskKfwReportCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.oventrop.command.AOventropExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetHydraulicBalancingTaskKfwReportExecutor extends AOventropExecutor<GetHydraulicBalancingTaskKfwReportCommand> {
    /**
     * Default shared by all instances; it ignores both arguments, so the result is the same
     * failure for any input.
     */
    private static Executable<GetHydraulicBalancingTaskKfwReportCommand> executable = new Executable<GetHydraulicBalancingTaskKfwReportCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, GetHydraulicBalancingTaskKfwReportCommand command) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Only executors created after this call use the new Executable.
     */
    public static void setExecutable(Executable<GetHydraulicBalancingTaskKfwReportCommand> executable) {
        GetHydraulicBalancingTaskKfwReportExecutor.executable = executable;
    }

    public static Executable<GetHydraulicBalancingTaskKfwReportCommand> getExecutable() {
        return executable;
    }

    /**
     * Copies the static Executable in force now into the Oventrop base executor; later changes do
     * not affect this instance.
     */
    public GetHydraulicBalancingTaskKfwReportExecutor(Environment environment) {
        super(GetHydraulicBalancingTaskKfwReportExecutor.executable, environment);
    }
}
