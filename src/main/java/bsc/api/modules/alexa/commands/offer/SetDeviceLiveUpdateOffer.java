package bsc.api.modules.alexa.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.alexa.commands.SetDeviceLiveUpdate;

/**
 * Will activate the device update on each new value pushed for this device
 * from the cloud.
 *
 *
 */
public class SetDeviceLiveUpdateOffer extends AOffer<SetDeviceLiveUpdate> implements IOfferAlexa{

    /**
     * Kept fixed so serialized offers of this type stay readable across builds.
     */
    private static final long serialVersionUID = -3822835580976738216L;


}
