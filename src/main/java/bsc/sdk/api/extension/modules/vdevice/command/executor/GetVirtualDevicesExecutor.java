/*
 * Executor for GetVirtualDevicesCommand built on the by-type lookup base. The constructor passes
 * IVirtualDevice.class as the object type, so the inherited logic works with virtual devices under
 * the VDEVICE id.
 */
package bsc.sdk.api.extension.modules.vdevice.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.vdevice.commands.GetVirtualDevicesCommand;
import bsc.api.modules.vdevice.model.IVirtualDevice;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.AGetObjectsByTypeExecutor;
import bsc.sdk.api.handler.command.Executable;

/**
 * Executor for {@link GetVirtualDevicesCommand}
 * 
 */
public class GetVirtualDevicesExecutor extends AGetObjectsByTypeExecutor<GetVirtualDevicesCommand> {
	/** default executable for this executor */
	protected static Executable<GetVirtualDevicesCommand> executable = null;

	/** Constructor.
	 * @param environment */
	public GetVirtualDevicesExecutor(Environment environment) {
		super(Enumerations.EXTENSION_ID.VDEVICE, environment, IVirtualDevice.class);
	}

	/**
	 * Returns the static executable, which stays null until setExecutable stores one; the
	 * constructor does not hand it to the base class.
	 */
	public static Executable<GetVirtualDevicesCommand> getExecutable() {
		return GetVirtualDevicesExecutor.executable;
	}

	public static void setExecutable(Executable<GetVirtualDevicesCommand> executable) {
		GetVirtualDevicesExecutor.executable = executable;
	}
}
