/*
 * Binds AOffer to a Command type and tags it with IOfferConnections, adding no state of its own.
 */
package bsc.api.modules.connections.commands.offer;

import bsc.api.basic.commands.Command;
import bsc.api.basic.commands.offer.AOffer;

public class AOfferConnections<T extends Command> extends AOffer<T> implements IOfferConnections {

    private static final long serialVersionUID = 3593793269238991250L;

}
