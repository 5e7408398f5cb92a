/*
 * Fixes the AOfferConnections type parameter to AddExecutorCollectionCommand and adds no members
 * beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.AddExecutorCollectionCommand;

public class AddExecutorCollectionOffer extends AOfferConnections<AddExecutorCollectionCommand> {

    private static final long serialVersionUID = 5679288260492906470L;
}
