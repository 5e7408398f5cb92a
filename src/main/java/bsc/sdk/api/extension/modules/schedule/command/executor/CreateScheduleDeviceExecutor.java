/*
 * Executor for CreateScheduleDeviceCommand whose default executable ignores the identifier and the
 * command and always returns an UnsupportedResult. Other behaviour is added by installing another
 * executable through setExecutable before an instance is constructed, since the constructor passes
 * on whatever the static field holds at that moment.
 */
package bsc.sdk.api.extension.modules.schedule.command.executor;

import bsc.api.modules.schedule.commands.CreateScheduleDeviceCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.schedule.command.AScheduleExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CreateScheduleDeviceExecutor extends AScheduleExecutor<CreateScheduleDeviceCommand> {

    private static Executable<CreateScheduleDeviceCommand> executable = new Executable<CreateScheduleDeviceCommand>(){
        @Override
        public Result execute(TransceiverIdentifier identifier, CreateScheduleDeviceCommand command) {
            // No controller lookup happens, so this result comes back even when a controller
            // exists.
            return new UnsupportedResult();
        }
    };

    public CreateScheduleDeviceExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static void setExecutable(Executable<CreateScheduleDeviceCommand> executable) {
        CreateScheduleDeviceExecutor.executable = executable;
    }

    public static Executable<CreateScheduleDeviceCommand> getExecutable() {
        return executable;
    }
}
