/*
 * Fixes the AOfferConnections type parameter to GetConditionCollectionsCommand and adds no members
 * beyond its serial version.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.modules.connections.commands.GetConditionCollectionsCommand;

public class GetConditionCollectionsOffer extends AOfferConnections<GetConditionCollectionsCommand> {

    private static final long serialVersionUID = -3829180264078876428L;

}
