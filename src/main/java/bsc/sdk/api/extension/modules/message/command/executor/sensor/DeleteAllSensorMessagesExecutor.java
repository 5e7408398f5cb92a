/*
 * Executes DeleteAllSensorMessagesCommand by returning an ObjectResult holding a
 * MessagesStatusUpdate in state DELETED. A static, replaceable Executable carries the logic and is
 * passed to AMessageExecutor when an executor is constructed.
 */
package bsc.sdk.api.extension.modules.message.command.executor.sensor;

import bsc.api.modules.message.commands.sensor.DeleteAllSensorMessagesCommand;
import bsc.api.modules.message.model.MessagesStatusUpdate;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteAllSensorMessagesExecutor extends AMessageExecutor<DeleteAllSensorMessagesCommand> {
	
	/**
	 * The constructor passes the reference current at that moment, so setExecutable affects only
	 * executors built later.
	 */
	private static Executable<DeleteAllSensorMessagesCommand> executable = new Executable<DeleteAllSensorMessagesCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier,
				DeleteAllSensorMessagesCommand command) {
			
			// Ignores the command and always lists the one fixed ID "DeleteDummy" as deleted.
			MessagesStatusUpdate updateContainer = new MessagesStatusUpdate(new String[]{ "DeleteDummy" }, MessagesStatusUpdate.STATE.DELETED);
			return new ObjectResult(updateContainer);
		}
	};

	public DeleteAllSensorMessagesExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<DeleteAllSensorMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(
			Executable<DeleteAllSensorMessagesCommand> executable) {
		DeleteAllSensorMessagesExecutor.executable = executable;
	}
}
