package bsc.sdk.api.extension.modules.alexa.command.executor;

import bsc.api.modules.alexa.commands.GetAuthToken;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.alexa.command.AAlexaExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetAuthTokenExecutor extends AAlexaExecutor<GetAuthToken> {
	/**
	 * The default answers every request with UnsupportedResult; replace it through setExecutable.
	 */
	private static Executable<GetAuthToken> executable = new Executable<GetAuthToken>() {
		@Override
		public Result execute(TransceiverIdentifier client, GetAuthToken object) {
			return new UnsupportedResult();
		}
	};

	/**
	 * The static executable is read here, so a replacement affects only executors constructed
	 * after it is set.
	 */
	public GetAuthTokenExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<GetAuthToken> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<GetAuthToken> executable) {
		GetAuthTokenExecutor.executable = executable;
	}
}
