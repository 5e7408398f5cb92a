/*
 * Executes AcknowledgeMessagesCommand by turning the command's message IDs into a
 * MessagesStatusUpdate with state ACKNOWLEDGED and returning it in an ObjectResult. The logic
 * lives in a static, replaceable Executable that each new executor passes to AMessageExecutor.
 */
package bsc.sdk.api.extension.modules.message.command.executor;

import bsc.api.modules.message.commands.AcknowledgeMessagesCommand;
import bsc.api.modules.message.model.MessagesStatusUpdate;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AcknowledgeMessagesExecutor extends AMessageExecutor<AcknowledgeMessagesCommand> {
	
	/**
	 * Read once per constructor call, so setExecutable affects only executors created after it.
	 */
	private static Executable<AcknowledgeMessagesCommand> executable = new Executable<AcknowledgeMessagesCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier,
				AcknowledgeMessagesCommand command) {
			
			// Every ID in the command gets the same ACKNOWLEDGED state in a single update.
			MessagesStatusUpdate updateContainer = new MessagesStatusUpdate(command.getMessageIDs(), MessagesStatusUpdate.STATE.ACKNOWLEDGED);
			return new ObjectResult(updateContainer);
			
		}
	};

	public AcknowledgeMessagesExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<AcknowledgeMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(
			Executable<AcknowledgeMessagesCommand> executable) {
		AcknowledgeMessagesExecutor.executable = executable;
	}
	
	
}
