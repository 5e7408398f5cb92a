package bsc.sdk.api.extension.modules.alexa.command.executor;

import bsc.api.modules.alexa.commands.UpdateCache;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.alexa.command.AAlexaExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class UpdateCacheExecutor extends AAlexaExecutor<UpdateCache> {
	/**
	 * The default answers every request with UnsupportedResult; replace it through setExecutable.
	 */
	private static Executable<UpdateCache> executable = new Executable<UpdateCache>() {
		@Override
		public Result execute(TransceiverIdentifier client, UpdateCache object) {
			return new UnsupportedResult();
		}
	};

	/**
	 * The static executable is read here, so a replacement affects only executors constructed
	 * after it is set.
	 */
	public UpdateCacheExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<UpdateCache> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<UpdateCache> executable) {
		UpdateCacheExecutor.executable = executable;
	}
}
