/*
 * Root interface for configuration providers, each naming the device properties it covers.
 */
package de.solneno.sn.config.modules;

import de.solneno.sn.config.SmartNodeDeviceProperty;

import java.util.Set;

public interface IConfigurationProvider {

	public Set<SmartNodeDeviceProperty> getProvidedProperties();
}
