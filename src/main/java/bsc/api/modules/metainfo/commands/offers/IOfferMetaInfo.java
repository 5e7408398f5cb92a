package bsc.api.modules.metainfo.commands.offers;

import bsc.api.modules.metainfo.IModuleMetaInfo;

/**
 * Marker interface for all offer specific to MetaInfo handles 
 *
 */
public interface IOfferMetaInfo extends IModuleMetaInfo
{

}
