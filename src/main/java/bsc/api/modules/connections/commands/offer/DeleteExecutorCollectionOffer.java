/*
 * Fixes the AOfferConnections type parameter to DeleteExecutorCollectionCommand and adds no
 * members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.DeleteExecutorCollectionCommand;

public class DeleteExecutorCollectionOffer extends AOfferConnections<DeleteExecutorCollectionCommand> {

    private static final long serialVersionUID = 2650360819823835550L;

}
