/*
 * Executes AcknowledgeAllSensorMessagesCommand by returning an ObjectResult holding a
 * MessagesStatusUpdate in state ACKNOWLEDGED. As in the other message executors, a static,
 * replaceable Executable carries the logic and is passed to AMessageExecutor on construction.
 */
package bsc.sdk.api.extension.modules.message.command.executor.sensor;

import bsc.api.modules.message.commands.sensor.AcknowledgeAllSensorMessagesCommand;
import bsc.api.modules.message.model.MessagesStatusUpdate;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AcknowledgeAllSensorMessagesExecutor extends AMessageExecutor<AcknowledgeAllSensorMessagesCommand> {
	
	/**
	 * The instance current at construction time is the one an executor uses; later setExecutable
	 * calls do not reach existing executors.
	 */
	private static Executable<AcknowledgeAllSensorMessagesCommand> executable = new Executable<AcknowledgeAllSensorMessagesCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier,
				AcknowledgeAllSensorMessagesCommand command) {
			
			// The command's contents are not read: the update always carries the single fixed ID
			// "AcknowledgeDummy".
			MessagesStatusUpdate updateContainer = new MessagesStatusUpdate(new String[]{ "AcknowledgeDummy" }, MessagesStatusUpdate.STATE.ACKNOWLEDGED);
			return new ObjectResult(updateContainer);
		}
	};

	public AcknowledgeAllSensorMessagesExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<AcknowledgeAllSensorMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(
			Executable<AcknowledgeAllSensorMessagesCommand> executable) {
		AcknowledgeAllSensorMessagesExecutor.executable = executable;
	}
}
