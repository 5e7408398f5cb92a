/*
 * Fixes the AOfferConnections type parameter to UpdateConditionCollectionCommand and adds no
 * members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.UpdateConditionCollectionCommand;

public class UpdateConditionCollectionOffer extends AOfferConnections<UpdateConditionCollectionCommand> {

    private static final long serialVersionUID = 6526857268804794787L;

}
