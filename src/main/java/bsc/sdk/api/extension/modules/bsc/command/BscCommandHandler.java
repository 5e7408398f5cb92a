/*
 * Command handler tied to the BSC extension id; it only passes the environment on and adds no
 * behaviour of its own.
 */
package bsc.sdk.api.extension.modules.bsc.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class BscCommandHandler extends CommandHandler
{

	public BscCommandHandler(Environment enviromentSettings)
	{
		super(Enumerations.EXTENSION_ID.BSC, enviromentSettings);
	}

}
