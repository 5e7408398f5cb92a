/*
 * Fixes the AOfferConnections type parameter to AddExecutorDeviceCommand, adding nothing beyond
 * its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.AddExecutorDeviceCommand;

public class AddExecutorDeviceOffer extends AOfferConnections<AddExecutorDeviceCommand> {

    private static final long serialVersionUID = 7272605485908950128L;
}
