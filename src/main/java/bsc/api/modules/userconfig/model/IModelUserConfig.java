package bsc.api.modules.userconfig.model;

import bsc.api.modules.userconfig.IModuleUserConfig;

/**
 * Diese Marker-Schnittstelle markiert eine Klasse, die Models enthält,
 * die mit den Benutzereinstellungen zu tun haben.
 *
 */
public interface IModelUserConfig extends IModuleUserConfig {

}
