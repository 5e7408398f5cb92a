package bsc.sdk.api.extension.modules.m2m.command.executor;

import bsc.api.modules.m2m.commands.RevokeApiTokenCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.m2m.command.AM2MExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * Command executer for executing {@link RevokeApiTokenCommand}.
 */
public class RevokeApiTokenExecutor extends AM2MExecutor<RevokeApiTokenCommand> {

   /**
    * The default always answers OK and ignores the sender and command; it can be swapped through
    * setExecutable before construction.
    */
   private static Executable<RevokeApiTokenCommand> executable = new Executable<RevokeApiTokenCommand>() {

      @Override
      public Result execute(TransceiverIdentifier sender, RevokeApiTokenCommand command) {
         // TODO: implement!
         return new OkResult();
      }
   };

   /**
	 * Sets the executable from the class.
	 * @param executable The new executable.
	 */
	public static void setExecutable(Executable<RevokeApiTokenCommand> executable) {
		RevokeApiTokenExecutor.executable = executable;
	}

	/**
	 * @return The current executable.
	 */
	public static Executable<RevokeApiTokenCommand> getExecutable() {
		return executable;
	}

	/**
	 * Default constructor.
	 * @param environment The environment settings.
	 */
	public RevokeApiTokenExecutor(Environment environment) {
		// Uses the executable current at construction; replacing it later leaves this instance
		// unchanged.
		super(getExecutable(), environment);
	}
}
