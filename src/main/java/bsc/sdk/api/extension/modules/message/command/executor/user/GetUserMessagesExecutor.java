/*
 * Answers the get-user-messages command through a static executable shared by all instances and
 * handed to AMessageExecutor at construction. The default returns an ObjectResult holding a new
 * UserMessageContainer of TYPE.FULL, and it reads nothing from the transceiver or the command.
 */
package bsc.sdk.api.extension.modules.message.command.executor.user;

import bsc.api.basic.container.TYPE;
import bsc.api.modules.message.commands.user.GetUserMessagesCommand;
import bsc.api.modules.message.model.container.UserMessageContainer;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetUserMessagesExecutor extends AMessageExecutor<GetUserMessagesCommand> {
	private static Executable<GetUserMessagesCommand> executable = new Executable<GetUserMessagesCommand>() {
		@Override
		public Result execute(TransceiverIdentifier transceiver, GetUserMessagesCommand command) {
			//TODO do something useful
			UserMessageContainer container = new UserMessageContainer(TYPE.FULL);
			return new ObjectResult(container);
		}
	};

	public GetUserMessagesExecutor(Environment enviromentSettings) {
		// Captures the executable the static field holds at construction, so replacements must be
		// set beforehand to apply to this instance.
		super(executable,enviromentSettings);
	}

	public static Executable<GetUserMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<GetUserMessagesCommand> executable) {
		GetUserMessagesExecutor.executable = executable;
	}
}
