package bsc.api.modules.objecttag.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.objecttag.commands.AssignConnectionTagCommand;

/**
 * Creates an object tag for connection.
 * Objects tag can be used for assignments like "bed room" or "terminal diagram 62" etc.
 */
@Deprecated
public class AssignConnectionTagOffer extends AOffer<AssignConnectionTagCommand>
        implements IOfferObjectTag
{
    private static final long serialVersionUID = 6692999878828527789L;
}
