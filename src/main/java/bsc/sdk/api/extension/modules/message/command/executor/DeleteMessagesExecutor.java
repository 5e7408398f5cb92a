/*
 * Executes DeleteMessagesCommand by wrapping the command's message IDs in a MessagesStatusUpdate
 * marked DELETED and returning it as an ObjectResult. The static Executable holds the logic and is
 * handed to AMessageExecutor when an executor is built.
 */
package bsc.sdk.api.extension.modules.message.command.executor;

import bsc.api.modules.message.commands.DeleteMessagesCommand;
import bsc.api.modules.message.model.MessagesStatusUpdate;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteMessagesExecutor extends AMessageExecutor<DeleteMessagesCommand> {
	
	/**
	 * Swapping this through setExecutable changes only executors constructed afterwards; existing
	 * ones keep the instance they received.
	 */
	private static Executable<DeleteMessagesCommand> executable = new Executable<DeleteMessagesCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier,
				DeleteMessagesCommand command) {
			
			// One update covers all the listed IDs.
			MessagesStatusUpdate updateContainer = new MessagesStatusUpdate(command.getMessageIDs(), MessagesStatusUpdate.STATE.DELETED);
			return new ObjectResult(updateContainer);
		}
	};

	public DeleteMessagesExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<DeleteMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<DeleteMessagesCommand> executable) {
		DeleteMessagesExecutor.executable = executable;
	}
}
