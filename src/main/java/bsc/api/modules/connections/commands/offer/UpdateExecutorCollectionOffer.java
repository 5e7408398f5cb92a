/*
 * Fixes the AOfferConnections type parameter to UpdateExecutorCollectionCommand and adds no
 * members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.UpdateExecutorCollectionCommand;

public class UpdateExecutorCollectionOffer extends AOfferConnections<UpdateExecutorCollectionCommand> {

    private static final long serialVersionUID = -8325877686061816572L;

}
