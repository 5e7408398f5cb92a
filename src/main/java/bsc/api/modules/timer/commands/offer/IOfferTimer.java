package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.IModuleTimer;

/**
 * Basic interface for Timer related offers
 *
 */
public interface IOfferTimer  extends IModuleTimer{

}
