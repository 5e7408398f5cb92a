/*
 * Deprecated offer that binds AOffer to RemoveDeviceTagCommand under IOfferObjectTag, with only a
 * serialization version.
 */
package bsc.api.modules.objecttag.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.objecttag.commands.RemoveDeviceTagCommand;

/**
 * Removes an object tag for device address
 */
@Deprecated
public class RemoveDeviceTagOffer extends AOffer<RemoveDeviceTagCommand>
        implements IOfferObjectTag
{
    private static final long serialVersionUID = 4452529579565898525L;
}
