/*
 * Fixes the AOfferConnections type parameter to GetConnectionCommand, adding nothing beyond its
 * serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.GetConnectionCommand;

public class GetConnectionOffer extends AOfferConnections<GetConnectionCommand> {

    private static final long serialVersionUID = -8054035174663648599L;

}
