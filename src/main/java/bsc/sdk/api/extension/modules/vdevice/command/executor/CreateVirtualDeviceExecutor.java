package bsc.sdk.api.extension.modules.vdevice.command.executor;

import bsc.api.modules.vdevice.commands.CreateVirtualDeviceCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.vdevice.command.AVDeviceExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * Executor for {@link CreateVirtualDeviceCommand}
 * 
 *
 */
public class CreateVirtualDeviceExecutor extends AVDeviceExecutor<CreateVirtualDeviceCommand> {
	/** default executable for CreateVirtualDeviceExecutor */
	private static Executable<CreateVirtualDeviceCommand> executable = new Executable<CreateVirtualDeviceCommand>() {
		// Placeholder default; an application replaces it through setExecutable before
		// constructing executors.
		@Override
		public Result execute(TransceiverIdentifier identifier, CreateVirtualDeviceCommand command) {
			// Default is unsupported
			return new UnsupportedResult();
		}

	};

	/**
	 * Constructor.
	 */
	public CreateVirtualDeviceExecutor(Environment enviromentSettings) {
		// Takes the static executable current at construction time, so setExecutable must run
		// first to take effect.
		super(executable,enviromentSettings);
	}

	/**
	 * setter for default executable
	 * 
	 * @param executable
	 *            new default executable
	 */
	public static void setExecutable(Executable<CreateVirtualDeviceCommand> executable) {
		// Only executors constructed after this call use the new executable.
		CreateVirtualDeviceExecutor.executable = executable;
	}

	/**
	 * getter for default executable
	 * 
	 * @return default executable
	 */
	public static Executable<CreateVirtualDeviceCommand> getExecutable() {
		return executable;
	}

}
