/*
 * Fixes the AOfferConnections type parameter to AddExecutorInitializeCollectionCommand and adds no
 * other members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.AddExecutorInitializeCollectionCommand;

public class AddExecutorInitializeCollectionOffer extends AOfferConnections<AddExecutorInitializeCollectionCommand> {

    private static final long serialVersionUID = 5679288260492906470L;
}
