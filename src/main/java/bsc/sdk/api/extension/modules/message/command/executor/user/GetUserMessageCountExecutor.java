/*
 * Answers the get-user-message-count command through a static, shared executable that the
 * constructor passes to AMessageExecutor. By default it returns an UnsupportedResult for every
 * call and carries no count.
 */
package bsc.sdk.api.extension.modules.message.command.executor.user;

import bsc.api.modules.message.commands.user.GetUserMessageCountCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetUserMessageCountExecutor extends AMessageExecutor<GetUserMessageCountCommand> {
	/**
	 * Replaceable through setExecutable, and that change affects only executors constructed
	 * afterwards.
	 */
	private static Executable<GetUserMessageCountCommand> executable = new Executable<GetUserMessageCountCommand>() {
		@Override
		public Result execute(TransceiverIdentifier transceiver, GetUserMessageCountCommand command) {
			//TODO do something useful
			return new UnsupportedResult();
		}
	};

	public GetUserMessageCountExecutor(Environment enviromentSettings) {
		// The argument is the field's current value, captured here, so a later setExecutable does
		// not reach this instance's super call.
		super(executable,enviromentSettings);
	}

	public static Executable<GetUserMessageCountCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<GetUserMessageCountCommand> executable) {
		GetUserMessageCountExecutor.executable = executable;
	}
}
