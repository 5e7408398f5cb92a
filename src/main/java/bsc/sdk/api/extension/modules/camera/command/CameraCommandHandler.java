package bsc.sdk.api.extension.modules.camera.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

/**
 * Command handler registered under the CAMERA extension id.
 */
public class CameraCommandHandler extends CommandHandler{

	public CameraCommandHandler(Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.CAMERA, enviromentSettings);
	}

}
