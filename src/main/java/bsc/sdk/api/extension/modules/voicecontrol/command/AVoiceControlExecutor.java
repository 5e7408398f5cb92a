/*
 * Base for voice control command executors that fixes the extension id to voice control.
 * Subclasses pass only the executable that does the work and the environment.
 */
package bsc.sdk.api.extension.modules.voicecontrol.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AVoiceControlExecutor<T extends Command> extends AExecutor<T>
{
	public AVoiceControlExecutor(Executable<T> executable, Environment enviromentSettings) 
	{
		super(Enumerations.EXTENSION_ID.VOICECONTROL, executable, enviromentSettings);
	}

}
