package bsc.api.modules.m2m.commands;

/**
 * The Class RevokeApiTokenCommand.
 */
public class RevokeApiTokenCommand extends AApiTokenCommand {

	private static final long serialVersionUID = -3108382196584828698L;

	/**
	 * Instantiates a new revoke api token command.
	 * 
	 * @param tokens
	 *            the tokens
	 */
	public RevokeApiTokenCommand(String... tokens) {
		// Token strings are passed straight through; null gives an empty list.
		super(tokens);
	}
}
