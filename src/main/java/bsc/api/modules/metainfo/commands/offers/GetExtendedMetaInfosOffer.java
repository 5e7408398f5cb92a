package bsc.api.modules.metainfo.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.metainfo.commands.GetExtendedMetaInfosCommand;

/**
 * A class describing an offer for extended meta information 
 *
 */
public class GetExtendedMetaInfosOffer extends AOffer<GetExtendedMetaInfosCommand> implements IOfferMetaInfo
{
	/**
	 * SerialVersionUID for serialization
	 */
	private static final long serialVersionUID = 3566783195861930530L;
}
