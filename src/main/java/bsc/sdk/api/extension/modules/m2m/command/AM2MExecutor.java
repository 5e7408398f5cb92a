package bsc.sdk.api.extension.modules.m2m.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

/**
 * Abstract class for all m2m executable classes.
 * @param <T> The command class which should executed.
 */
public abstract class AM2MExecutor<T extends Command> extends AExecutor<T>{

	/**
	 * Default constructor.
	 * @param executable The executor which implements the {@link Executable#execute(bsc.sdk.api.transceiver.manager.TransceiverIdentifier, Command) execute}.
	 * @param environment The environment settings.
	 */
	public AM2MExecutor(Executable<T> executable, Environment environment) {
		// Fixes the extension id to M2M so each subclass supplies only its executable and the
		// environment.
		super(Enumerations.EXTENSION_ID.M2M, executable, environment);
	}

}
