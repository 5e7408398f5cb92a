/*
 * Fixes the AOfferConnections type parameter to GetExecutorCollectionsCommand and adds no members
 * beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.GetExecutorCollectionsCommand;

public class GetExecutorCollectionsOffer extends AOfferConnections<GetExecutorCollectionsCommand> {

    private static final long serialVersionUID = 882356247385157740L;

}
