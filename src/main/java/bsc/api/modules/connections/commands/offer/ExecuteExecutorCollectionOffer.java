/*
 * Fixes the AOfferConnections type parameter to ExecuteExecutorCollectionCommand and adds no
 * members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.ExecuteExecutorCollectionCommand;

public class ExecuteExecutorCollectionOffer extends AOfferConnections<ExecuteExecutorCollectionCommand> {

    private static final long serialVersionUID = -8025062995630397901L;

}
