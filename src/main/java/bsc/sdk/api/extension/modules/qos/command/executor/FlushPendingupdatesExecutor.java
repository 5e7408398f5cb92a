/*
 * Asks the transceiver controller reached through the identifier to flush its pending QoS updates.
 * It returns OkResult when the flush call is made, and a FailResult when the identifier yields no
 * controller. Each instance is built with whatever the static executable holds at construction
 * time, and setExecutable swaps it only for later instances.
 */
package bsc.sdk.api.extension.modules.qos.command.executor;

import bsc.api.modules.qos.commands.FlushPendingUpdatesCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.qos.command.AQoSExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class FlushPendingupdatesExecutor extends AQoSExecutor<FlushPendingUpdatesCommand> {

    private static Executable<FlushPendingUpdatesCommand> executable = new Executable<FlushPendingUpdatesCommand>(){
        @Override
        public Result execute(TransceiverIdentifier identifier, FlushPendingUpdatesCommand command) {
            TransceiverController controller = identifier.getControllerInstance();
            if(controller == null){
                return new FailResult("Unable to flush updates");
            }
            // Nothing from the command is read; the flush depends only on the controller.
            controller.flushQoSPendingUpdates();
            return new OkResult();
        }
    };
    public FlushPendingupdatesExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }


    public static Executable<FlushPendingUpdatesCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<FlushPendingUpdatesCommand> executable) {
        FlushPendingupdatesExecutor.executable = executable;
    }
}
