/*
 * Executes EnableSensorMessagesCommand by answering with an OkResult without reading the command
 * or changing any state. A static Executable supplies this behaviour, is handed to
 * AMessageExecutor by the constructor and can be replaced through setExecutable.
 */
package bsc.sdk.api.extension.modules.message.command.executor.sensor;

import bsc.api.modules.message.commands.sensor.EnableSensorMessagesCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class EnableSensorMessagesExecutor extends AMessageExecutor<EnableSensorMessagesCommand> {
	
	/**
	 * Executors already built keep the instance they were given; only later constructions see a
	 * replacement.
	 */
	private static Executable<EnableSensorMessagesCommand> executable = new Executable<EnableSensorMessagesCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier identifier,
				EnableSensorMessagesCommand command) {
			
			return new OkResult();
		}
	};

	public EnableSensorMessagesExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<EnableSensorMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(
			Executable<EnableSensorMessagesCommand> executable) {
		EnableSensorMessagesExecutor.executable = executable;
	}
}
