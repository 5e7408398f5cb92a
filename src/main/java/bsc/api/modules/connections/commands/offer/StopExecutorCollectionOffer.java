/*
 * Fixes the AOfferConnections type parameter to StopExecutorCollectionCommand and adds no members
 * beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.StopExecutorCollectionCommand;

public class StopExecutorCollectionOffer extends AOfferConnections<StopExecutorCollectionCommand> {

	private static final long serialVersionUID = 2186540318883992827L;

}
