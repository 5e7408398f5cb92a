/*
 * Runs GetSensorHistoryCommand through a static Executable that setExecutable can replace. The
 * constructor hands the superclass whichever executable is set at that moment, so a later
 * setExecutable call does not change the reference already passed to an existing executor.
 */
package bsc.sdk.api.extension.modules.history.command.executor;

import bsc.api.modules.history.commands.GetSensorHistoryCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.history.command.AHistoryExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetSensorHistoryExecutor extends AHistoryExecutor<GetSensorHistoryCommand>{

	private static Executable<GetSensorHistoryCommand> executable = new Executable<GetSensorHistoryCommand>() {

		@Override
		public Result execute(TransceiverIdentifier transceiver,
				GetSensorHistoryCommand mCommand) {
			// The default answers every command with success, without reading the transceiver or
			// the command.
			return new OkResult();
		}
	};
	
	public GetSensorHistoryExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<GetSensorHistoryCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(
			Executable<GetSensorHistoryCommand> executable) {
		GetSensorHistoryExecutor.executable = executable;
	}

}
