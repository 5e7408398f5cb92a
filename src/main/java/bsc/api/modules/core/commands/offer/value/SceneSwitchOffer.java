package bsc.api.modules.core.commands.offer.value;

import bsc.api.modules.core.commands.actor.value.SceneSwitchCommand;
import bsc.api.modules.core.commands.offer.AValueOffer;
import bsc.api.modules.core.commands.offer.IOfferCore;

/**
 * 
 * The {@link SceneSwitchOffer} is used to represent the commands which are
 * sent to switch your scenes of Black SwanCastle to modify their states.
 */
public class SceneSwitchOffer extends AValueOffer<SceneSwitchCommand> implements IOfferCore {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = -7087810931925796524L;
}
