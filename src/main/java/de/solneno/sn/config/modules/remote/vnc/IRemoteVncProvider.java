/*
 * Configuration provider contract that reads and writes VNC remote access settings as a
 * RemoteVncSettings object.
 */
package de.solneno.sn.config.modules.remote.vnc;

import de.solneno.sn.config.modules.IConfigurationProvider;

public interface IRemoteVncProvider extends IConfigurationProvider {
	RemoteVncSettings getRemoteVncSettings();

	boolean setRemoteVncSettings(RemoteVncSettings settings);
}
