/*
 * Executor for the get-monitoring-devices command, built on the generic objects-by-type executor
 * with IMonitoringDevice as the type to collect. Its static executable starts as null and is
 * passed to the base class at construction. A replacement must therefore be set with setExecutable
 * before a handler is built in order to reach that handler.
 */
package bsc.sdk.api.extension.modules.monitoring.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.monitoring.commands.GetMonitoringDevicesCommand;
import bsc.api.modules.monitoring.model.IMonitoringDevice;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.AGetObjectsByTypeExecutor;
import bsc.sdk.api.handler.command.Executable;

public class GetMonitoringDevicesExecutor  extends AGetObjectsByTypeExecutor<GetMonitoringDevicesCommand> {

     protected static Executable<GetMonitoringDevicesCommand> executable = null;

    public GetMonitoringDevicesExecutor(Environment environment) {
        super(Enumerations.EXTENSION_ID.MONITORING, executable, environment, IMonitoringDevice.class);
    }
    
    public static Executable<GetMonitoringDevicesCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<GetMonitoringDevicesCommand> executable) {
        GetMonitoringDevicesExecutor.executable = executable;
    }
    
    

}
