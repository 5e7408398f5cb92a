/*
 * Fixes the AOfferConnections type parameter to AssignConditionCollectionCommand and adds no
 * members beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.AssignConditionCollectionCommand;

public class AssignConditionCollectionOffer extends AOfferConnections<AssignConditionCollectionCommand> {

    private static final long serialVersionUID = -209035970795886529L;

}
