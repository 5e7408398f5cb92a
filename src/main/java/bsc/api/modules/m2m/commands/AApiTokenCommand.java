package bsc.api.modules.m2m.commands;

import bsc.api.basic.commands.Command;

import java.util.ArrayList;
import java.util.List;

/**
 * All commands implementing this class are related to APIToken.
 * 
 */
public abstract class AApiTokenCommand extends Command implements ICommandsM2M {

	private static final long serialVersionUID = -4395333750304389378L;

	/** The tokens. */
	protected List<String> tokens = new ArrayList<String>();

	/**
	 * Instantiates a new api token command.
	 * 
	 * @param tokens
	 *            the tokens
	 */
	public AApiTokenCommand(String... tokens) {

		// A null varargs array yields an empty list; null entries inside it are kept.
		if (tokens != null) {
			for (String token : tokens) {

				this.tokens.add(token);
			}
		}
	}

	/**
	 * Gets the tokens.
	 * 
	 * @return the tokens
	 */
	public List<String> getTokens() {

		return tokens;
	}
}
