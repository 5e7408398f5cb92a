/*
 * Operating modes a system can be set to.
 */
package de.solneno.sn.config.modules.system.settings;

public enum SystemOperatingMode {
	BAP, SMART_CONNECTOR, SMART_NODE
}
