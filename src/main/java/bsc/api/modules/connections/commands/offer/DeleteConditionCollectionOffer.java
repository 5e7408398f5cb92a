/*
 * Fixes the AOfferConnections type parameter to DeleteConditionCollectionCommand and adds no
 * members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.DeleteConditionCollectionCommand;

public class DeleteConditionCollectionOffer extends AOfferConnections<DeleteConditionCollectionCommand> {

    private static final long serialVersionUID = -2600948551945324433L;

}
