/*
 * Empty marker interface grouping core offers under IModuleCore.
 */
package bsc.api.modules.core.commands.offer;

import bsc.api.modules.core.IModuleCore;

public interface IOfferCore extends IModuleCore {

}
