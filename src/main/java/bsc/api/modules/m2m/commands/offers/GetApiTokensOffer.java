/*
 * Offer for GetApiTokensCommand that passes its available token types straight to AApiTokenOffer.
 * An empty argument list yields an empty array.
 */
package bsc.api.modules.m2m.commands.offers;

import bsc.api.modules.m2m.commands.GetApiTokensCommand;
import bsc.api.modules.m2m.model.ApiTokenContainer;

public class GetApiTokensOffer extends AApiTokenOffer<GetApiTokensCommand> {

	private static final long serialVersionUID = -5728443626914069355L;

	public GetApiTokensOffer(ApiTokenContainer.TOKEN_TYPE... availableTokens) {
		super(availableTokens);
	}

}
