/*
 * Executor for ResetCommand built the same way as the factory reset executor: a replaceable static
 * Executable that by default answers OkResult for any sender and command.
 */
package bsc.sdk.api.extension.modules.bsc.command.executor;

import bsc.api.modules.bsc.commands.ResetCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.bsc.command.ABscExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ResetExecutor extends ABscExecutor<ResetCommand>
{
	public ResetExecutor(Environment enviromentSettings)
	{
		super(getExecutable(), enviromentSettings);
	}
	
	private static Executable<ResetCommand> executable = new Executable<ResetCommand>() 
	{

		@Override
		public Result execute(TransceiverIdentifier senderIdentifier, ResetCommand command) 
		{
			// No reset work is done here.
			return new OkResult();
		}
	};
	
	public static Executable<ResetCommand> getExecutable()
	{
		return executable;
	}
	
	/**
	 * Replace before constructing a ResetExecutor; an instance keeps whatever getExecutable
	 * returned when it was constructed.
	 */
	public static void setExecutable(Executable<ResetCommand> executable)
	{
		ResetExecutor.executable = executable;
	}
}
