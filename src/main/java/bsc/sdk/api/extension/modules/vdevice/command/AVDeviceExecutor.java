package bsc.sdk.api.extension.modules.vdevice.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

/**
 * Basic class for all VirtualDevice {@link AExecutor} classes
 * 
 *
 * @param <T>
 *            Type of {@link Command}, must implement Command
 */
public abstract class AVDeviceExecutor<T extends Command> extends AExecutor<T> {

	/**
	 * Constructor.
	 * 
	 * @param executable
	 *            initial {@link Executable} for this executor
	 */
	public AVDeviceExecutor(Executable<T> executable, Environment environment) {
		// Ties every VirtualDevice executor to the VDEVICE extension id so it is dispatched with
		// that module.
		super(Enumerations.EXTENSION_ID.VDEVICE, executable, environment);
	}
}
