/*
 * Executor for the set-monitors command, backed by a static Executable that can be replaced. The
 * default answers every request with an UnsupportedResult. Because the constructor passes the
 * field's value at that moment to the base class, setExecutable has to run before an executor is
 * built for that executor to use the new behaviour.
 */
package bsc.sdk.api.extension.modules.monitoring.command.executor;

import bsc.api.modules.monitoring.commands.SetMonitorsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.monitoring.command.AMonitoringExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class SetMonitorsExecutor extends AMonitoringExecutor<SetMonitorsCommand> {
    private static Executable<SetMonitorsCommand> executable = new Executable<SetMonitorsCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, SetMonitorsCommand command) {
            // The identifier and the command go unused in this default.
            return new UnsupportedResult();
        }
    };

    public static void setExecutable(Executable<SetMonitorsCommand> executable) {
        SetMonitorsExecutor.executable = executable;
    }

    public static Executable<SetMonitorsCommand> getExecutable() {
        return executable;
    }
    
    public SetMonitorsExecutor(Environment environment) {
        super(executable, environment);
    }

}
