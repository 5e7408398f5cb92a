/*
 * Fixes the AOfferConnections type parameter to AddConditionCollectionCommand and adds no members
 * beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.AddConditionCollectionCommand;

public class AddConditionCollectionOffer extends AOfferConnections<AddConditionCollectionCommand> {

    private static final long serialVersionUID = 4627463565877414746L;
}
