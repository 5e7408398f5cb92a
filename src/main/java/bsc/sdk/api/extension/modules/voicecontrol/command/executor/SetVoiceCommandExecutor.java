/*
 * Runs set-voice commands through a replaceable static executable. By default every command gets
 * an unsupported result. Code that does support setting a voice installs its own executable with
 * setExecutable before these executors are constructed.
 */
package bsc.sdk.api.extension.modules.voicecontrol.command.executor;

import bsc.api.modules.voicecontrol.commands.SetVoiceCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.voicecontrol.command.AVoiceControlExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class SetVoiceCommandExecutor extends AVoiceControlExecutor<SetVoiceCommand>
{
	/**
	 * Static and shared by all instances; the constructor passes on whatever value this field
	 * holds at construction time.
	 */
	private static Executable<SetVoiceCommand> executable = new Executable<SetVoiceCommand>()
	{
		@Override
		public Result execute(TransceiverIdentifier identifier, SetVoiceCommand command) 
		{
			return new UnsupportedResult();
		}
	};
	
	public SetVoiceCommandExecutor(Environment enviromentSettings)
	{
		super(executable, enviromentSettings);
	}

	
	public static Executable<SetVoiceCommand> getExecutable()
	{
		return executable;
	}

	public static void setExecutable(Executable<SetVoiceCommand> executable)
	{
		SetVoiceCommandExecutor.executable = executable;
	}
}
