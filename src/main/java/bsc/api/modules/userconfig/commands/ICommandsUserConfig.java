package bsc.api.modules.userconfig.commands;

import bsc.api.modules.userconfig.IModuleUserConfig;

/**
 * Diese Marker-Schnittstelle markiert eine Klasse, die Kommandos enthält,
 * die mit den Benutzereinstellungen zu tun haben.
 *
 */
public interface ICommandsUserConfig extends IModuleUserConfig {

}
