/*
 * Handles the acknowledge-all-user-messages command by running one executable kept in a static
 * field and shared by every instance. The constructor hands that executable to AMessageExecutor
 * along with the environment. The default executable ignores both the transceiver and the command
 * and answers with an ObjectResult that wraps a MessagesStatusUpdate.
 */
package bsc.sdk.api.extension.modules.message.command.executor.user;

import bsc.api.modules.message.commands.user.AcknowledgeAllUserMessagesCommand;
import bsc.api.modules.message.model.MessagesStatusUpdate;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AcknowledgeAllUserMessagesExecutor extends AMessageExecutor<AcknowledgeAllUserMessagesCommand> {
	/**
	 * Because this field is static, getExecutable and setExecutable read and replace a single
	 * value that every instance shares.
	 */
	private static Executable<AcknowledgeAllUserMessagesCommand> executable = new Executable<AcknowledgeAllUserMessagesCommand>() {
		@Override
		public Result execute(TransceiverIdentifier transceiver, AcknowledgeAllUserMessagesCommand command) {
			//TODO do something useful
			MessagesStatusUpdate update = new MessagesStatusUpdate(new String[]{"AcknowledgeDummy"},MessagesStatusUpdate.STATE.ACKNOWLEDGED);
			return new ObjectResult(update);
		}
	};

	public AcknowledgeAllUserMessagesExecutor(Environment enviromentSettings) {
		// Passes whatever executable the field holds right now, so a later setExecutable does not
		// change the reference already handed over here; install a replacement before
		// constructing.
		super(executable,enviromentSettings);
	}

	public static Executable<AcknowledgeAllUserMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<AcknowledgeAllUserMessagesCommand> executable) {
		AcknowledgeAllUserMessagesExecutor.executable = executable;
	}
}
