/*
 * Runs CreateIRoomDeviceCommand through a static Executable that setExecutable can replace. The
 * constructor passes the executable current at that moment to the superclass, so a replacement
 * must be set before construction.
 */
package bsc.sdk.api.extension.modules.iroom.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.iroom.commands.CreateIRoomDeviceCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.iroom.command.AIRoomExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class CreateIRoomDeviceExecutor extends AIRoomExecutor<CreateIRoomDeviceCommand> {

	private static Executable<CreateIRoomDeviceCommand> executable = new Executable<CreateIRoomDeviceCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier transceiver,
				CreateIRoomDeviceCommand mCommand) {
			// By default every create request fails with UNSUPPORTED_OPERATION, and the command is
			// never read.
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	public CreateIRoomDeviceExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<CreateIRoomDeviceCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<CreateIRoomDeviceCommand> executable) {
		CreateIRoomDeviceExecutor.executable = executable;
	}

}
