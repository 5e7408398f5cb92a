/*
 * Fixes the AOfferConnections type parameter to GetRunningExecutorCollectionsCommand and adds no
 * other members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.GetRunningExecutorCollectionsCommand;

public class GetRunningExecutorCollectionsOffer extends AOfferConnections<GetRunningExecutorCollectionsCommand> {

	private static final long serialVersionUID = 8565187525639002778L;

}
