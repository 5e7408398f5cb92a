package bsc.api.modules.objecttag.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.objecttag.commands.AssignDeviceTagCommand;

/**
 * Creates new object tag for device address
 * Objects tag can be used for assignments like "bed room" or "terminal diagram 62" etc.
 */
@Deprecated
public class AssignDeviceTagOffer extends AOffer<AssignDeviceTagCommand>
        implements IOfferObjectTag
{
    private static final long serialVersionUID = 1849723719816910250L;
}
