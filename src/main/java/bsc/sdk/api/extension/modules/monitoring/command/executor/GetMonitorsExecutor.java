/*
 * Executor for the get-monitors command, whose work is delegated to a static, swappable
 * Executable. Out of the box it reports every request as unsupported. setExecutable installs real
 * handling, which only executors created after the call pick up, since the constructor reads the
 * field once.
 */
package bsc.sdk.api.extension.modules.monitoring.command.executor;

import bsc.api.modules.monitoring.commands.GetMonitorsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.monitoring.command.AMonitoringExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetMonitorsExecutor extends AMonitoringExecutor<GetMonitorsCommand> {
    private static Executable<GetMonitorsCommand> executable = new Executable<GetMonitorsCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, GetMonitorsCommand command) {
            // This default ignores both the identifier and the command.
            return new UnsupportedResult();
        }
    };

    public static void setExecutable(Executable<GetMonitorsCommand> executable) {
        GetMonitorsExecutor.executable = executable;
    }

    public static Executable<GetMonitorsCommand> getExecutable() {
        return executable;
    }
    
    public GetMonitorsExecutor(Environment environment) {
        super(executable, environment);
    }

}
