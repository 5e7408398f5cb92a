package bsc.sdk.api.extension.modules.camera.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.camera.commands.GetCamerasCommand;
import bsc.api.modules.camera.model.Camera;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.AGetObjectsByTypeExecutor;
import bsc.sdk.api.handler.command.Executable;

public class GetCamerasExecutor extends AGetObjectsByTypeExecutor<GetCamerasCommand>{

	/**
	 * Starts as null and is read once in the constructor, so setExecutable must be called before
	 * any GetCamerasExecutor is created.
	 */
	protected static Executable<GetCamerasCommand> executable = null;

	public GetCamerasExecutor(Environment environment) {
		// Camera.class selects which object type the inherited lookup returns.
		super(Enumerations.EXTENSION_ID.CAMERA, executable, environment, Camera.class);
	}

	public static Executable<GetCamerasCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<GetCamerasCommand> executable) {
		GetCamerasExecutor.executable = executable;
	}
}
