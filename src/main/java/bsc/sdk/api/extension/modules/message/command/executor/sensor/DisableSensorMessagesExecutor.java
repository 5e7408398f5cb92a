/*
 * Executes DisableSensorMessagesCommand by answering with an OkResult without reading the command
 * or changing any state. The behaviour comes from a static Executable, handed to AMessageExecutor
 * by the constructor and replaceable through setExecutable.
 */
package bsc.sdk.api.extension.modules.message.command.executor.sensor;

import bsc.api.modules.message.commands.sensor.DisableSensorMessagesCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class DisableSensorMessagesExecutor extends AMessageExecutor<DisableSensorMessagesCommand> {

	/**
	 * Replacing it affects only executors built later, because the constructor passes the
	 * reference current at that moment.
	 */
	private static Executable<DisableSensorMessagesCommand> executable = new Executable<DisableSensorMessagesCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier,
				DisableSensorMessagesCommand command) {
			
			return new OkResult();
		}
	};
	
	public DisableSensorMessagesExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<DisableSensorMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(
			Executable<DisableSensorMessagesCommand> executable) {
		DisableSensorMessagesExecutor.executable = executable;
	}
}
