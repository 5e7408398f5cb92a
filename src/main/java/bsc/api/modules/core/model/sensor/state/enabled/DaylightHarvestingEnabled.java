package bsc.api.modules.core.model.sensor.state.enabled;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;

/**
 * Activation of daylight harvesting functionality.
 * 
 * 
 */
public class DaylightHarvestingEnabled extends EnabledSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 66907393607102636L;

	/**
	 * Create a DaylightHarvestingEnabled sensor which checks for activation of
	 * daylight harvesting functionality.
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public DaylightHarvestingEnabled(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a daylight harvesting enabled sensor by data daylight harvesting
	 * enabled sensor.
	 * 
	 * @param daylightHarvestingEnabled
	 *            Data object.
	 */
	public DaylightHarvestingEnabled(
			DaylightHarvestingEnabled daylightHarvestingEnabled) {
		super(daylightHarvestingEnabled);
	}

	/**
	 * Equality needs the same sensor class, so a DaylightHarvestingEnabled never matches another
	 * enabled sensor, even when both hold the same state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof DaylightHarvestingEnabled) {
			// The superclass then compares the shared enabled state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
