/*
 * Command of the virtual-device module that adds no fields to Command.
 */
package bsc.api.modules.vdevice.commands;

import bsc.api.basic.commands.Command;

public class	GetVirtualDevicesCommand
		extends	Command
		implements ICommandsVDevice	{
	
	private static final long	serialVersionUID	= -2001600701198743253L;
}
