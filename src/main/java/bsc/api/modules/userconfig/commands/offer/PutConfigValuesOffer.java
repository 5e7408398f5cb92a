package bsc.api.modules.userconfig.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.userconfig.commands.PutConfigValuesCommand;

/**
 * Dieses Angebot liefert alle Informationen, die für das speichern von
 * Konfigurationseinstellungen des client notwendig sind.
 *
 */
public class PutConfigValuesOffer extends AOffer<PutConfigValuesCommand> implements IOfferUserConfig {
	/**
	 * Carries no data beyond what the base offer class holds.
	 */
	private static final long serialVersionUID = -4899502443384843163L;
}
