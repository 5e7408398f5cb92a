/*
 * Fixes the AOfferConnections type parameter to AssignConnectionCommand, adding nothing beyond its
 * serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.AssignConnectionCommand;

public class AssignConnectionOffer extends AOfferConnections<AssignConnectionCommand> {

    private static final long serialVersionUID = -209035970795886529L;

}
