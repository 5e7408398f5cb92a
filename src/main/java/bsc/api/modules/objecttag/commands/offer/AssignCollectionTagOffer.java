package bsc.api.modules.objecttag.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.objecttag.commands.AssignCollectionTagCommand;

/**
 * Creates new object tag for collection of devices, connections, and maybe other collections.
 * Objects tag can be used for assignments like "bed room" or "terminal diagram 62" etc.
 */
@Deprecated
public class AssignCollectionTagOffer extends AOffer<AssignCollectionTagCommand>
        implements IOfferObjectTag
{
    private static final long serialVersionUID = -582284995098825624L;
}
