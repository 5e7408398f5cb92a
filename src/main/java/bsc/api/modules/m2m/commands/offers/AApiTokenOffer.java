/*
 * Base offer for API-token commands that also records which token types are available. Subclasses
 * fix the command type and pass the types through the varargs constructor.
 */
package bsc.api.modules.m2m.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.m2m.commands.AApiTokenCommand;
import bsc.api.modules.m2m.model.ApiTokenContainer;

public abstract class AApiTokenOffer<T extends AApiTokenCommand> extends
		AOffer<T> implements IOfferM2M {

	private static final long serialVersionUID = 7555659615037477752L;

	/**
	 * Holds the caller's array, not a copy; empty when called with no arguments, null only when
	 * null is passed explicitly.
	 */
	private final ApiTokenContainer.TOKEN_TYPE[] availableTokens;

	public AApiTokenOffer(ApiTokenContainer.TOKEN_TYPE... availableTokens) {
		this.availableTokens = availableTokens;
	}

	public ApiTokenContainer.TOKEN_TYPE[] getAvailableTokens() {
		return availableTokens;
	}

}
