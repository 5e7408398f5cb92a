/*
 * Answers a GetApiTokensCommand with an ApiTokenContainer that holds one generated token per
 * requested type, wrapped in an ObjectResult. The work sits in a static, replaceable Executable,
 * and the constructor hands the superclass the executable held at that moment.
 */
package bsc.sdk.api.extension.modules.m2m.command.executor;

import bsc.api.modules.m2m.commands.GetApiTokensCommand;
import bsc.api.modules.m2m.model.ApiTokenContainer;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.m2m.command.AM2MExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Command executer for executing {@link GetApiTokensCommand}.
 */
public class GetApiTokensExecutor extends AM2MExecutor<GetApiTokensCommand> {

	private static final SecureRandom RANDOM = new SecureRandom();

	private static String newTokenValue() {
		// A 130-bit random integer written in base 32 has at most 26 characters, since 130 / 5 =
		// 26.
		return new BigInteger(130, RANDOM).toString(32);
	}

	private static Executable<GetApiTokensCommand> executable = new Executable<GetApiTokensCommand>() {
		
		@Override
		public Result execute(TransceiverIdentifier sender, GetApiTokensCommand command) {
		   ApiTokenContainer tokens = new ApiTokenContainer();
		   
		   // Each requested type gets the value type + "#" + random string, and an empty request
		   // returns an empty container.
		   for ( String type : command.getTokens() ) {
		      // TODO: let's fake it!
		      tokens.addToken(type, type+"#"+newTokenValue());
		   }
			
			return new ObjectResult(tokens);
		}
	};
	
	/**
	 * Sets the executable from the class.
	 * @param executable The new executable.
	 */
	public static void setExecutable(Executable<GetApiTokensCommand> executable) {
		GetApiTokensExecutor.executable = executable;
	}

	/**
	 * @return The current executable.
	 */
	public static Executable<GetApiTokensCommand> getExecutable() {
		return executable;
	}

	/**
	 * Default constructor.
	 * @param environment The environment settings.
	 */
	public GetApiTokensExecutor(Environment environment) {
		super(executable, environment);
	}

}
