package bsc.sdk.api.extension.modules.camera.command.executor;

import bsc.api.modules.camera.commands.StopCameraCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.camera.command.ACameraExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StopCameraExecutor extends ACameraExecutor<StopCameraCommand> {

    /**
     * The default executable does nothing and always returns OkResult; replace it through
     * setExecutable before creating executors.
     */
    private static Executable<StopCameraCommand> executable = new Executable<StopCameraCommand>() {
        @Override
        public Result execute(TransceiverIdentifier connectionIdentifier,
                              StopCameraCommand o) {
            return new OkResult();
        }
    };

    /**
     * Captures whatever executable is set at construction; a later setExecutable does not affect
     * this instance.
     */
    public StopCameraExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static Executable<StopCameraCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<StopCameraCommand> executable) {
        StopCameraExecutor.executable = executable;
    }

}
