/*
 * Handles the delete-all-user-messages command through a static executable that every instance
 * shares and that the constructor hands to AMessageExecutor. The default executable ignores the
 * transceiver and the command and returns an ObjectResult that wraps a MessagesStatusUpdate.
 */
package bsc.sdk.api.extension.modules.message.command.executor.user;

import bsc.api.modules.message.commands.user.DeleteAllUserMessagesCommand;
import bsc.api.modules.message.model.MessagesStatusUpdate;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DeleteAllUserMessagesExecutor extends AMessageExecutor<DeleteAllUserMessagesCommand> {
	private static Executable<DeleteAllUserMessagesCommand> executable = new Executable<DeleteAllUserMessagesCommand>() {
		@Override
		public Result execute(TransceiverIdentifier transceiver, DeleteAllUserMessagesCommand command) {
			//TODO do something useful
			MessagesStatusUpdate update = new MessagesStatusUpdate(new String[]{"DeleteDummy"},MessagesStatusUpdate.STATE.DELETED);
			return new ObjectResult(update);
		}
	};

	public DeleteAllUserMessagesExecutor(Environment enviromentSettings) {
		// Only the executable held at this moment reaches the superclass, so call setExecutable
		// before creating an instance if the replacement must apply to it.
		super(executable,enviromentSettings);
	}

	public static Executable<DeleteAllUserMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<DeleteAllUserMessagesCommand> executable) {
		DeleteAllUserMessagesExecutor.executable = executable;
	}
}
