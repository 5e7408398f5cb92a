/*
 * Fixes the AOfferConnections type parameter to AddConnectionCommand, adding nothing beyond its
 * serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.AddConnectionCommand;

public class AddConnectionOffer extends AOfferConnections<AddConnectionCommand> {

    private static final long serialVersionUID = -5064855174519852425L;
}
