package bsc.api.modules.alexa.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.alexa.commands.UpdateCache;

/**
 * Offer of the update (delete) cache command. This allows to update, ie.
 * remove a device cache entry or everything.
 *
 *
 */
public class UpdateCacheOffer extends AOffer<UpdateCache> implements IOfferAlexa{

    /**
     * Kept fixed so serialized cache offers stay readable across builds.
     */
    private static final long serialVersionUID = -3340465978172037411L;


}
