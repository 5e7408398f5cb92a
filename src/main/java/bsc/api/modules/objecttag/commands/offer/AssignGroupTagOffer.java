package bsc.api.modules.objecttag.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.objecttag.commands.AssignGroupTagCommand;

/**
 * Creates new object tag for group
 * Objects tag can be used for assignments like "bed room" or "terminal diagram 62" etc.
 */
@Deprecated
public class AssignGroupTagOffer extends AOffer<AssignGroupTagCommand>
        implements IOfferObjectTag
{
    private static final long serialVersionUID = 8887667152448702293L;
}
