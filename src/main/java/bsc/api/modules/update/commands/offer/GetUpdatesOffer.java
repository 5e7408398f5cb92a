/*
 * Offer for GetUpdatesCommand that carries a map from integer keys to channel names, which the
 * constructor fills with a default map.
 */
package bsc.api.modules.update.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.update.commands.GetUpdatesCommand;

import java.util.HashMap;
import java.util.Map;

public class GetUpdatesOffer extends AOffer<GetUpdatesCommand> implements IOfferUpdate {

	private static final long serialVersionUID = -8052130827985113985L;

	protected Map<Integer, String> channels = null;

	public GetUpdatesOffer() {
		// Each offer gets its own new map, so changes to one offer's channels do not reach another
		// offer.
		channels = generateDefaultChannels();
	}

	public Map<Integer, String> getChannels() {
		return channels;
	}

	/**
	 * Stores the given reference as is, including null.
	 */
	public void setChannels(Map<Integer, String> channels) {
		this.channels = channels;
	}

	/**
	 * Builds a new mutable map on every call, using only keys 0 and 2.
	 */
	public static Map<Integer, String> generateDefaultChannels() {
		HashMap<Integer, String> tmpChannels = new HashMap<Integer, String>();
		tmpChannels.put(0, "Release");
		tmpChannels.put(2, "Beta");
		return tmpChannels;
	}
}
