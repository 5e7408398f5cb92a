package bsc.sdk.api.extension.modules.camera.command.executor;

import bsc.api.modules.camera.commands.MoveCameraCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.camera.command.ACameraExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class MoveCameraExecutor extends ACameraExecutor<MoveCameraCommand>{

	/**
	 * The default executable does nothing and always returns OkResult; replace it through
	 * setExecutable to get real movement.
	 */
	private static Executable<MoveCameraCommand> executable = new Executable<MoveCameraCommand>(){
		@Override
		public Result execute(TransceiverIdentifier connectionIdentifier,
				MoveCameraCommand o) {
			return new OkResult();
		}
	};

	/**
	 * Captures whatever executable is set at construction; a later setExecutable does not affect
	 * this instance.
	 */
	public MoveCameraExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<MoveCameraCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<MoveCameraCommand> executable) {
		MoveCameraExecutor.executable = executable;
	}

}
