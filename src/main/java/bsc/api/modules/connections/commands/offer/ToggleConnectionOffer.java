/*
 * Fixes the AOfferConnections type parameter to ToggleConnectionCommand, adding nothing beyond its
 * serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.ToggleConnectionCommand;

public class ToggleConnectionOffer extends AOfferConnections<ToggleConnectionCommand> {

    private static final long serialVersionUID = 9011705933820931658L;

}
