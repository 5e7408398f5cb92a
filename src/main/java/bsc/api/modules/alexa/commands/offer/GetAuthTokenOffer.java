package bsc.api.modules.alexa.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.alexa.commands.GetAuthToken;

/**
 * Cloud based alexa authorisation request to access to user based
 * resources.
 *
 *
 */
public class GetAuthTokenOffer extends AOffer<GetAuthToken> implements IOfferAlexa{

    /**
     * Kept fixed so serialized offers can still be read after the class is rebuilt.
     */
    private static final long serialVersionUID = 460330467077934453L;


}
