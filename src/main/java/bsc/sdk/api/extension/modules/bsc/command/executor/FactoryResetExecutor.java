/*
 * Executor for FactoryResetCommand whose work is delegated to a swappable static Executable; the
 * default one returns OkResult without using the command or the sender.
 */
package bsc.sdk.api.extension.modules.bsc.command.executor;

import bsc.api.modules.bsc.commands.FactoryResetCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.bsc.command.ABscExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class FactoryResetExecutor extends ABscExecutor<FactoryResetCommand>
{
	public FactoryResetExecutor(Environment enviromentSettings)
	{
		super(getExecutable(), enviromentSettings);
	}
	
	/**
	 * Shared by every instance; the constructor reads it once through getExecutable, so
	 * setExecutable only affects executors built afterwards.
	 */
	private static Executable<FactoryResetCommand> executable = new Executable<FactoryResetCommand>() 
	{

		@Override
		public Result execute(TransceiverIdentifier senderIdentifier, FactoryResetCommand command) 
		{
			// Succeeds unconditionally, whatever the sender or command.
			return new OkResult();
		}
	
	};
	
	public static Executable<FactoryResetCommand> getExecutable()
	{
		return executable;
	}
	
	public static void setExecutable(Executable<FactoryResetCommand> executable)
	{
		FactoryResetExecutor.executable = executable;
	}
}
