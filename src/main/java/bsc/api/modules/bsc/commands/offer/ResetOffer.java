package bsc.api.modules.bsc.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.bsc.commands.ResetCommand;

/**
 * Will trigger the devices reset. Has to be implemented by each device.
 *
 *
 */
public class ResetOffer extends AOffer<ResetCommand> implements IOfferBSC {
	/**
	 * Kept fixed so serialized reset offers stay readable across builds.
	 */
	private static final long serialVersionUID = -38658536732291166L;

}
