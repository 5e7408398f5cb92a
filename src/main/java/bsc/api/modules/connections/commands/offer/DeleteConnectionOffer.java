/*
 * Fixes the AOfferConnections type parameter to DeleteConnectionCommand, adding nothing beyond its
 * serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.DeleteConnectionCommand;

public class DeleteConnectionOffer extends AOfferConnections<DeleteConnectionCommand> {

    private static final long serialVersionUID = 1517883233768305882L;

}
