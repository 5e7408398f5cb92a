/*
 * Executor for AssignAcknowledgeSignalCommand in the teach-in module. Out of the box it fails
 * every command with UNSUPPORTED_OPERATION and does not look at the transceiver identifier.
 * Another Executable can be stored in the static field, but only instances constructed afterwards
 * use it, because the constructor passes the field's current value.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.AssignAcknowledgeSignalCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class AssignAcknowledgeSignalExecutor extends ATeachinExecutor<AssignAcknowledgeSignalCommand> {

	private static Executable<AssignAcknowledgeSignalCommand> executable = new Executable<AssignAcknowledgeSignalCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier,
				AssignAcknowledgeSignalCommand command) {
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	public AssignAcknowledgeSignalExecutor(Environment enviromentSettings) {
		super(AssignAcknowledgeSignalExecutor.executable, enviromentSettings);
	}

	/**
	 * Replaces the Executable for every AssignAcknowledgeSignalExecutor created after this call.
	 */
	public static void setExecutable(Executable<AssignAcknowledgeSignalCommand> executable) {
		AssignAcknowledgeSignalExecutor.executable = executable;
	}

	public static Executable<AssignAcknowledgeSignalCommand> getExecutable() {
		return executable;
	}

}
