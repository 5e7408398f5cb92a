package bsc.api.modules.vdevice.commands;

import bsc.api.basic.commands.Command;

/**
 * Creates a virtual device; it carries no parameters.
 */
public class CreateVirtualDeviceCommand extends Command implements ICommandsVDevice {

	/**
	 * Fixed serialization ID; changing it stops instances written with this value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 2622351744719682783L;

}
