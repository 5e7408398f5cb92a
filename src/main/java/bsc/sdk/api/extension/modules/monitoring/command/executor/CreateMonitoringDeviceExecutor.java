/*
 * Executor for the create-monitoring-device command, whose behaviour lives in a replaceable static
 * Executable. By default that executable answers every command with an UnsupportedResult.
 * setExecutable installs another one, and the change reaches only executors constructed
 * afterwards, because the constructor hands the current value to the base class.
 */
package bsc.sdk.api.extension.modules.monitoring.command.executor;

import bsc.api.modules.monitoring.commands.CreateMonitoringDeviceCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.monitoring.command.AMonitoringExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CreateMonitoringDeviceExecutor extends AMonitoringExecutor<CreateMonitoringDeviceCommand> {

    private static Executable<CreateMonitoringDeviceCommand> executable = new Executable<CreateMonitoringDeviceCommand>() {
        @Override
        public Result execute(TransceiverIdentifier identifier, CreateMonitoringDeviceCommand command) {
            // Default result, returned without looking at the identifier or the command.
            return new UnsupportedResult();
        }
    };

    public static void setExecutable(Executable<CreateMonitoringDeviceCommand> executable) {
        CreateMonitoringDeviceExecutor.executable = executable;
    }

    public static Executable<CreateMonitoringDeviceCommand> getExecutable() {
        return executable;
    }

    public CreateMonitoringDeviceExecutor(Environment environment) {
        super(executable, environment);
    }

}
