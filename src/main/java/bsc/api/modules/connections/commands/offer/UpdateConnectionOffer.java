/*
 * Fixes the AOfferConnections type parameter to UpdateConnectionCommand, adding nothing beyond its
 * serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.UpdateConnectionCommand;

public class UpdateConnectionOffer extends AOfferConnections<UpdateConnectionCommand> {

    private static final long serialVersionUID = 3383033513890326964L;

}
