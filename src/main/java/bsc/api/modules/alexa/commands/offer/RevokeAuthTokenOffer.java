package bsc.api.modules.alexa.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.alexa.commands.RevokeAuthToken;

/**
 * Offer for revocation of the alexa authorisation.
 *
 *
 */
public class RevokeAuthTokenOffer extends AOffer<RevokeAuthToken> implements IOfferAlexa{

    /**
     * Kept fixed so serialized offers stay readable across builds.
     */
    private static final long serialVersionUID = 3769166094321746727L;


}
