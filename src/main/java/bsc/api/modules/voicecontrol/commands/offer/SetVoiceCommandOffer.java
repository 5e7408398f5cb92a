/*
 * Offer typed to SetVoiceCommand. It adds no members beyond AOffer and the voice-control offer
 * marker.
 */
package bsc.api.modules.voicecontrol.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.voicecontrol.commands.SetVoiceCommand;

public class SetVoiceCommandOffer extends AOffer<SetVoiceCommand> implements IOfferVoiceControl {

	private static final long	serialVersionUID	= -5191434174434406384L;
}
