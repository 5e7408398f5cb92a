/*
 * Fixes the AOfferConnections type parameter to AssignExecutorCollectionCommand and adds no
 * members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.AssignExecutorCollectionCommand;

public class AssignExecutorCollectionOffer extends AOfferConnections<AssignExecutorCollectionCommand> {

    private static final long serialVersionUID = -209035970795886529L;

}
