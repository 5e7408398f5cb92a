/*
 * Runs ChangeIRoomSettingsCommand through a static Executable that setExecutable can replace. The
 * constructor passes the executable current at that moment to the superclass, so a replacement
 * must be set before the executor is created to take effect for it.
 */
package bsc.sdk.api.extension.modules.iroom.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.iroom.commands.ChangeIRoomSettingsCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.iroom.command.AIRoomExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ChangeIRoomSettingsExecutor extends AIRoomExecutor<ChangeIRoomSettingsCommand> {

	private static Executable<ChangeIRoomSettingsCommand> executable = new Executable<ChangeIRoomSettingsCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier transceiver,
				ChangeIRoomSettingsCommand mCommand) {
			// By default every settings change is rejected with UNSUPPORTED_OPERATION, whatever
			// the command holds.
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	public ChangeIRoomSettingsExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<ChangeIRoomSettingsCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<ChangeIRoomSettingsCommand> executable) {
		ChangeIRoomSettingsExecutor.executable = executable;
	}
}
