package bsc.api.modules.bsc.commands.offer;

import bsc.api.modules.bsc.IModuleBSC;

/**
 * <p>
 * Interface for command offers in bsc module.
 * These offers are shared with the clients
 * </p>
 *
 *
 */
public interface IOfferBSC extends IModuleBSC {

}
