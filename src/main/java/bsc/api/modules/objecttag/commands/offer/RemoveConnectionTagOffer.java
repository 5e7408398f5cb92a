/*
 * Deprecated offer that binds AOffer to RemoveConnectionTagCommand under IOfferObjectTag and
 * declares only a serialization version.
 */
package bsc.api.modules.objecttag.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.objecttag.commands.RemoveConnectionTagCommand;

/**
 * Removes an object tag for connection
 */
@Deprecated
public class RemoveConnectionTagOffer extends AOffer<RemoveConnectionTagCommand>
        implements IOfferObjectTag
{
    private static final long serialVersionUID = -589361418242004981L;
}
