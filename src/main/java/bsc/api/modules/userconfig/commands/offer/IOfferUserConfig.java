package bsc.api.modules.userconfig.commands.offer;

import bsc.api.modules.userconfig.IModuleUserConfig;

/**
 * Diese Marker-Schnittstelle markiert Angebote, die mit den Konfigurationseinstellungen
 * des Clients Zusammenhängen
 *
 */
public interface IOfferUserConfig extends IModuleUserConfig {

}
