package bsc.api.modules.bsc.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.bsc.commands.FactoryResetCommand;

/**
 * Will trigger the devices factory reset. Has to be implemented by each device
 * to allow re-provisioning.
 *
 *
 */
public class FactoryResetOffer extends AOffer<FactoryResetCommand> implements IOfferBSC {
    /**
     * Kept fixed so serialized factory reset offers stay readable across builds.
     */
    private static final long serialVersionUID = -5141650148541434534L;

}
