package bsc.sdk.api.extension.modules.alexa.command.executor;

import bsc.api.modules.alexa.commands.SetDeviceLiveUpdate;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.alexa.command.AAlexaExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class SetDeviceLiveUpdateExecutor extends AAlexaExecutor<SetDeviceLiveUpdate> {
	/**
	 * The default answers every request with UnsupportedResult; replace it through setExecutable.
	 */
	private static Executable<SetDeviceLiveUpdate> executable = new Executable<SetDeviceLiveUpdate>() {
		@Override
		public Result execute(TransceiverIdentifier client, SetDeviceLiveUpdate object) {
			return new UnsupportedResult();
		}
	};
	/**
	 * The static executable is read here, so a replacement affects only executors constructed
	 * after it is set.
	 */
	public SetDeviceLiveUpdateExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<SetDeviceLiveUpdate> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<SetDeviceLiveUpdate> executable) {
		SetDeviceLiveUpdateExecutor.executable = executable;
	}
}
