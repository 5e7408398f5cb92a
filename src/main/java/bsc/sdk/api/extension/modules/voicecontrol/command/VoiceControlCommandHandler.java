/*
 * Command handler bound to the voice control extension id; it only forwards the environment to the
 * shared handler base.
 */
package bsc.sdk.api.extension.modules.voicecontrol.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

public class VoiceControlCommandHandler extends CommandHandler
{
	public VoiceControlCommandHandler(Environment enviromentSettings)
	{
		super(Enumerations.EXTENSION_ID.VOICECONTROL, enviromentSettings);
	}
}
