package bsc.api.modules.userconfig.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.userconfig.commands.GetConfigValuesCommand;

/**
 * Dieses Angebot liefert alle Informationen zum Laden von Konfigurationseinstellungen
 * des Clients.
 *
 */
public class GetConfigValuesOffer extends AOffer<GetConfigValuesCommand> implements IOfferUserConfig {
	/**
	 * Carries no data beyond what the base offer class holds.
	 */
	private static final long serialVersionUID = 2557304683023157323L;
}
