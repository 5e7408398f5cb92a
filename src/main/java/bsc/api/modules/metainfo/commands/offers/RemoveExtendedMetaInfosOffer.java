/*
 * Offer bound to RemoveExtendedMetaInfosCommand; beyond a serialVersionUID it adds nothing,
 * leaving all behaviour to AOffer and its type argument.
 */
package bsc.api.modules.metainfo.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.metainfo.commands.RemoveExtendedMetaInfosCommand;

public class RemoveExtendedMetaInfosOffer extends AOffer<RemoveExtendedMetaInfosCommand> implements IOfferMetaInfo
{
	/**
	 * SerialVersionUID for serialization 
	 */
	private static final long serialVersionUID = 6316959016245479724L;

}
