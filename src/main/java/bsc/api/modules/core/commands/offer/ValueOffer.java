/*
 * Concrete value offer for plain ValueCommand; range handling and comparison come from
 * AValueOffer.
 */
package bsc.api.modules.core.commands.offer;

import bsc.api.modules.core.commands.actor.ValueCommand;

public class ValueOffer extends AValueOffer<ValueCommand> implements IOfferCore {

	private static final long serialVersionUID = -636169486438521727L;

}
