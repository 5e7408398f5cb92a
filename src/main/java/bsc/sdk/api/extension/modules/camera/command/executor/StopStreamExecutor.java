package bsc.sdk.api.extension.modules.camera.command.executor;

import bsc.api.modules.camera.commands.StopStreamCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.camera.command.ACameraExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StopStreamExecutor extends ACameraExecutor<StopStreamCommand>{

	/**
	 * The default executable does nothing and always returns OkResult; replace it through
	 * setExecutable to stop a real stream.
	 */
	private static Executable<StopStreamCommand> executable = new Executable<StopStreamCommand>(){
		@Override
		public Result execute(TransceiverIdentifier connectionIdentifier,
				StopStreamCommand o) {
			return new OkResult();
		}
	};

	/**
	 * Captures whatever executable is set at construction; a later setExecutable does not affect
	 * this instance.
	 */
	public StopStreamExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<StopStreamCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<StopStreamCommand> executable) {
		StopStreamExecutor.executable = executable;
	}
}
