package bsc.sdk.api.extension.modules.camera.command.executor;

import bsc.api.modules.camera.commands.StartCameraCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.camera.command.ACameraExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StartCameraExecutor extends ACameraExecutor<StartCameraCommand> {

    /**
     * The default executable does nothing and always returns OkResult; replace it through
     * setExecutable before creating executors.
     */
    private static Executable<StartCameraCommand> executable = new Executable<StartCameraCommand>() {
        @Override
        public Result execute(TransceiverIdentifier connectionIdentifier,
                              StartCameraCommand o) {
            return new OkResult();
        }
    };

    /**
     * Captures whatever executable is set at construction; a later setExecutable does not affect
     * this instance.
     */
    public StartCameraExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static Executable<StartCameraCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<StartCameraCommand> executable) {
        StartCameraExecutor.executable = executable;
    }

}
