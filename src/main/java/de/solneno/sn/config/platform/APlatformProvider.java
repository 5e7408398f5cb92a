package de.solneno.sn.config.platform;

import de.solneno.sn.config.ISmartNodeDevice;
import de.solneno.sn.config.SmartNodeDeviceProperty;
import de.solneno.sn.config.modules.IConfigurationProvider;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A property is provided only when the subclass implements the property's related interface and
 * the property is not on the blacklist.
 */
@Deprecated
public abstract class APlatformProvider implements IConfigurationProvider, ISmartNodeDevice {
	private EnumSet<SmartNodeDeviceProperty> disabledProperties = EnumSet.noneOf(SmartNodeDeviceProperty.class);

	@Override
	public Set<SmartNodeDeviceProperty> getProvidedProperties() {
		// The method starts from every enum constant and removes those that fail the test. A new
		// EnumSet is built on each call, so callers may change it freely.
		Set<SmartNodeDeviceProperty> result = EnumSet.allOf(SmartNodeDeviceProperty.class);
		Iterator<SmartNodeDeviceProperty> itr = result.iterator();
		while (itr.hasNext()) {
			SmartNodeDeviceProperty property = itr.next();
			// The check uses the runtime class of this object, so a subclass gains a property
			// simply by implementing its interface.
			if (property.getRelatedInterface().isInstance(this) && !disabledProperties.contains(property)) {
				continue;
			} else {
				itr.remove();
			}
		}
		return result;
	}

	/**
	 * This allows the disabling of specific properties without removing object
	 * itself. E.g. a device still has a GPIO header, but it was disabled via
	 * firmware settings.
	 * 
	 * @param property
	 *            the property that is not supported
	 */
	public void addPropertyToBlacklist(SmartNodeDeviceProperty property) {
		// Adding a property that is already present has no effect. It also has no effect when the
		// subclass lacks the interface, since the property is not provided then anyway.
		disabledProperties.add(property);
	}

	public void removePropertyFromBlacklist(SmartNodeDeviceProperty property) {
		// Removing a property that is not on the list has no effect.
		disabledProperties.remove(property);
	}
}
