/*
 * Fetches objects of type IScheduleDevice through the generic get-by-type executor under the
 * SCHEDULE extension id.
 */
package bsc.sdk.api.extension.modules.schedule.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.schedule.commands.GetScheduleDevicesCommand;
import bsc.api.modules.schedule.model.IScheduleDevice;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.AGetObjectsByTypeExecutor;
import bsc.sdk.api.handler.command.Executable;

public class GetScheduleDevicesExecutor extends AGetObjectsByTypeExecutor<GetScheduleDevicesCommand> {
    /**
     * Starts as null, so an instance built before setExecutable is called hands null to the
     * superclass together with IScheduleDevice.class; unlike the sibling executors, the field is
     * protected rather than private.
     */
    protected static Executable<GetScheduleDevicesCommand> executable = null;

    public GetScheduleDevicesExecutor(Environment environment) {
        super(Enumerations.EXTENSION_ID.SCHEDULE, executable, environment, IScheduleDevice.class);
    }

    public static Executable<GetScheduleDevicesCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<GetScheduleDevicesCommand> executable) {
        GetScheduleDevicesExecutor.executable = executable;
    }
}
