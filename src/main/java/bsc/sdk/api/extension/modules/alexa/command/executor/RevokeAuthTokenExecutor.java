package bsc.sdk.api.extension.modules.alexa.command.executor;

import bsc.api.modules.alexa.commands.RevokeAuthToken;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.alexa.command.AAlexaExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class RevokeAuthTokenExecutor extends AAlexaExecutor<RevokeAuthToken> {
	/**
	 * The default answers every request with UnsupportedResult; replace it through setExecutable.
	 */
	private static Executable<RevokeAuthToken> executable = new Executable<RevokeAuthToken>() {
		@Override
		public Result execute(TransceiverIdentifier client, RevokeAuthToken object) {
			return new UnsupportedResult();
		}
	};
	/**
	 * The static executable is read here, so a replacement affects only executors constructed
	 * after it is set.
	 */
	public RevokeAuthTokenExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<RevokeAuthToken> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<RevokeAuthToken> executable) {
		RevokeAuthTokenExecutor.executable = executable;
	}
}
