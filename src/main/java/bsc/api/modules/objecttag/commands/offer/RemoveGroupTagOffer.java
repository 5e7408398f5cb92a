/*
 * Deprecated offer that binds AOffer to RemoveGroupTagCommand under IOfferObjectTag, with only a
 * serialization version.
 */
package bsc.api.modules.objecttag.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.objecttag.commands.RemoveGroupTagCommand;

/**
 * Removes an object tag for group
 */
@Deprecated
public class RemoveGroupTagOffer extends AOffer<RemoveGroupTagCommand>
        implements IOfferObjectTag
{
    private static final long serialVersionUID = 3529766180499440612L;
}
