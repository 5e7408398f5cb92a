/*
 * Fixes the AOfferConnections type parameter to GetExecutorCollectionsCategoryCommand and adds no
 * other members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.GetExecutorCollectionsCategoryCommand;

public class GetExecutorCollectionsCategoryOffer extends AOfferConnections<GetExecutorCollectionsCategoryCommand> {

    private static final long serialVersionUID = 882356247385157740L;

}
