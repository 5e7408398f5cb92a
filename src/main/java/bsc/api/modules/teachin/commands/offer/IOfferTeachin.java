package bsc.api.modules.teachin.commands.offer;

import bsc.api.modules.teachin.IModuleTeachin;

/**
 * Marker interface for offers of the teachin module
 */
public interface IOfferTeachin extends IModuleTeachin {

}
