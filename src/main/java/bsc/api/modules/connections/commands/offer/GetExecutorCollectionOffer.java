/*
 * Fixes the AOfferConnections type parameter to GetExecutorCollectionCommand and adds no members
 * beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.GetExecutorCollectionCommand;

public class GetExecutorCollectionOffer extends AOfferConnections<GetExecutorCollectionCommand> {

    private static final long serialVersionUID = -5361313729860817989L;

}
