package bsc.api.modules.m2m.commands;

import bsc.api.modules.m2m.model.ApiTokenContainer;

import java.util.ArrayList;

/**
 * The Class GetApiTokensCommand.
 */
public class GetApiTokensCommand extends AApiTokenCommand {

	private static final long serialVersionUID = -587035917749677636L;

	/**
	 * Instantiates a new get api tokens command.
	 * 
	 * @param tokens
	 *            the tokens
	 */
	public GetApiTokensCommand(ApiTokenContainer.TOKEN_TYPE... tokens) {
		// The super call leaves the list empty, and replacing it here keeps that empty start.
		super();
		this.tokens = new ArrayList<String>();
		if (tokens != null) {
			for (ApiTokenContainer.TOKEN_TYPE token : tokens) {
				// Stores enum names, so PUSH_MESSAGE becomes the string "PUSH_MESSAGE", matching
				// ApiTokenContainer keys.
				this.tokens.add(token.name());
			}
		}
	}
}
