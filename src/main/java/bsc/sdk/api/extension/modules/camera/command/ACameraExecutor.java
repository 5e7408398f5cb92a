package bsc.sdk.api.extension.modules.camera.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class ACameraExecutor<T extends Command> extends AExecutor<T> {

    /**
     * Binds every camera executor to the CAMERA extension id, so subclasses supply only the
     * executable and environment.
     */
    public ACameraExecutor(Executable<T> executable, Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.CAMERA, executable, enviromentSettings);
    }
}
