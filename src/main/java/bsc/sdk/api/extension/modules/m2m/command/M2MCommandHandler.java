package bsc.sdk.api.extension.modules.m2m.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

/**
 * The command handler which handles all m2m commands.
 */
public class M2MCommandHandler extends CommandHandler{

	/**
	 * Default constructor.
	 * @param environment The environment settings.
	 */
	public M2MCommandHandler(Environment environment) {
		// Registers this handler under the M2M extension id so it receives the commands run by
		// AM2MExecutor subclasses.
		super(Enumerations.EXTENSION_ID.M2M, environment);
	}

}
