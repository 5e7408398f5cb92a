/*
 * Empty marker interface that tags offers belonging to the update module.
 */
package bsc.api.modules.update.commands.offer;

import bsc.api.modules.update.IModuleUpdate;

public interface IOfferUpdate extends IModuleUpdate {

}
