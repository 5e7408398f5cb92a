/*
 * Command handler bound to the VDEVICE extension id; everything else comes from CommandHandler,
 * built with the given environment.
 */
package bsc.sdk.api.extension.modules.vdevice.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

/**
 * VDeviceCommandHandler
 * 
 *
 */
public class VDeviceCommandHandler extends CommandHandler {

	/**
	 * Constructor
	 * 
	 * @param environment
	 *            environment of this handler
	 */
	public VDeviceCommandHandler(Environment environment) {
		super(Enumerations.EXTENSION_ID.VDEVICE, environment);
	}
}
