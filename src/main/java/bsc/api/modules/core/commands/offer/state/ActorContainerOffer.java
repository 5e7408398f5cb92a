/*
 * State offer pairing ActorContainerCommand with ActorContainer.State constants as its possible
 * states; list handling, update and comparison all come from AStateOffer.
 */
package bsc.api.modules.core.commands.offer.state;

import bsc.api.modules.core.commands.actor.state.ActorContainerCommand;
import bsc.api.modules.core.commands.offer.AStateOffer;
import bsc.api.modules.core.commands.offer.IOfferCore;
import bsc.api.modules.core.model.sensor.state.ActorContainer;

public class ActorContainerOffer extends AStateOffer<ActorContainerCommand, ActorContainer.State> implements IOfferCore {

	private static final long serialVersionUID = 5863562001833424487L;

}
