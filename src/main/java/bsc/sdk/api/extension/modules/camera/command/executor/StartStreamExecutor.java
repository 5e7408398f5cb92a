package bsc.sdk.api.extension.modules.camera.command.executor;

import bsc.api.modules.camera.commands.StartStreamCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.camera.command.ACameraExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StartStreamExecutor extends ACameraExecutor<StartStreamCommand>{

	/**
	 * The default executable does nothing and always returns OkResult; replace it through
	 * setExecutable to start a real stream.
	 */
	private static Executable<StartStreamCommand> executable = new Executable<StartStreamCommand>(){
		@Override
		public Result execute(TransceiverIdentifier connectionIdentifier,
				StartStreamCommand o) {
			return new OkResult();
		}

	};

	/**
	 * Captures whatever executable is set at construction; a later setExecutable does not affect
	 * this instance.
	 */
	public StartStreamExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<StartStreamCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<StartStreamCommand> executable) {
		StartStreamExecutor.executable = executable;
	}

}
