/*
 * Applies a ConfigureQoSCommand to the transceiver controller reached through the given
 * identifier. It answers with the controller's resulting QoS configuration, or with a FailResult
 * when no controller is available. Each new instance hands the static executable to its
 * superclass, so replacing it through setExecutable changes only executors constructed afterwards.
 */
package bsc.sdk.api.extension.modules.qos.command.executor;

import bsc.api.modules.qos.QoSMode;
import bsc.api.modules.qos.commands.ConfigureQoSCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.qos.command.AQoSExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ConfigureQoSExecutor extends AQoSExecutor<ConfigureQoSCommand> {

    private static Executable<ConfigureQoSCommand> executable = new Executable<ConfigureQoSCommand>(){
        @Override
        public Result execute(TransceiverIdentifier identifier, ConfigureQoSCommand command) {
            TransceiverController controller = identifier.getControllerInstance();
            if(controller == null){
                return new FailResult("Unable to configure QoS");
            }
            // Update intervals are written only in CUSTOM mode; for any other mode the controller
            // keeps whatever intervals it already had.
            if(command.getMode().equals(QoSMode.CUSTOM)){
                controller.setQoSUpdateIntervalObjects(command.getUpdateIntervalObjects());
                controller.setQoSUpdateIntervalFrames(command.getUpdateIntervalFrames());
            }
            controller.setQoSDeviceWhitelist(command.getDeviceWhitelist());
            controller.setQoSGroupWhitelist(command.getGroupWhitelist());
            controller.setQoSMode(command.getMode());

            // The returned configuration is read back from the controller after every setter has
            // run, not built from the command.
            return new ObjectResult(controller.getQoSConfiguration());
        }
    };

    public ConfigureQoSExecutor(Environment enviromentSettings) {
        // Passes the value the static field holds at this moment; a later setExecutable call does
        // not change what was passed here.
        super(executable, enviromentSettings);
    }

    public static Executable<ConfigureQoSCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<ConfigureQoSCommand> executable) {
        ConfigureQoSExecutor.executable = executable;
    }
}
