/*
 * Provider of the manuals a device offers, matched by the MANUAL property.
 */
package de.solneno.sn.config.modules.manual;

import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.Collection;

public interface IManualProvider extends IConfigurationProvider {

	public Collection<Manual> getManuals();
}
