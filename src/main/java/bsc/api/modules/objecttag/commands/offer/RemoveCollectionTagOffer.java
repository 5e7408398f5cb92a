package bsc.api.modules.objecttag.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.objecttag.commands.RemoveCollectionTagCommand;

/**
 * Removes an object tagged for collection | connection or other collection
 */
@Deprecated
public class RemoveCollectionTagOffer extends AOffer<RemoveCollectionTagCommand>
        implements IOfferObjectTag
{
    private static final long serialVersionUID = 3568701915286332920L;
}
