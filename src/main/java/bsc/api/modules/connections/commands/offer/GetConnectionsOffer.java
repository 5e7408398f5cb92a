/*
 * Fixes the AOfferConnections type parameter to GetConnectionsCommand, adding nothing beyond its
 * serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.GetConnectionsCommand;

public class GetConnectionsOffer extends AOfferConnections<GetConnectionsCommand> {

    private static final long serialVersionUID = 3798956058008610164L;

}
