/*
 * Binds the stop-guided-learn-mode teach-in command to a static, swappable handler that by default
 * fails as an unsupported operation. The constructor fetches the handler through getExecutable and
 * passes it to the teach-in base class. setExecutable affects only executors built afterwards.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.StopGuidedLearnModeCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StopGuidedLearnModeExecutor extends ATeachinExecutor<StopGuidedLearnModeCommand> {

	public StopGuidedLearnModeExecutor(Environment enviromentSettings) {
		// The static field is initialised when the class loads, before any constructor runs, so
		// getExecutable returns the default here even though the field is declared further down.
		super(getExecutable(), enviromentSettings);
	}
	
	/**
	 * Default handler returning the unsupported-operation failure for every transceiver and
	 * command.
	 */
	private static Executable<StopGuidedLearnModeCommand> executable = new Executable<StopGuidedLearnModeCommand>() {
		@Override
		public Result execute(TransceiverIdentifier identifier, StopGuidedLearnModeCommand command) {	
			return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
		}
	};

	/**
	 * Replaces the handler for subsequently constructed executors only.
	 */
	public static void setExecutable(Executable<StopGuidedLearnModeCommand> executable) {
		StopGuidedLearnModeExecutor.executable = executable;
	}
	
	public static Executable<StopGuidedLearnModeCommand> getExecutable() {
		return executable;
	}	
}
