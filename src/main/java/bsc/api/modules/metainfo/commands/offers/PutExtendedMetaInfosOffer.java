/*
 * Offer bound to PutExtendedMetaInfosCommand; it adds only a serialVersionUID, so all behaviour
 * comes from AOffer.
 */
package bsc.api.modules.metainfo.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.metainfo.commands.PutExtendedMetaInfosCommand;

public class PutExtendedMetaInfosOffer extends AOffer<PutExtendedMetaInfosCommand> implements IOfferMetaInfo
{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -7222761636334189522L;

}
