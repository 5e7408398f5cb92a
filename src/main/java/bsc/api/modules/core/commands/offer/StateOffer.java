/*
 * Concrete state offer for plain StateCommand, typed to one enum E; all logic sits in AStateOffer.
 */
package bsc.api.modules.core.commands.offer;

import bsc.api.modules.core.commands.actor.StateCommand;

public class StateOffer<E extends Enum<E>> extends AStateOffer<StateCommand, E> implements IOfferCore {

	private static final long serialVersionUID = -6178921870491551150L;

}
