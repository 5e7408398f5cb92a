package bsc.api.modules.core.model.sensor.state.enabled;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;

/**
 * Activation of power timer functionality.
 * 
 * 
 */
public class PowerRelayTimerEnabled extends EnabledSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 511805373156974602L;

	/**
	 * Create a PowerRelayTimerEnabled sensor which checks for activation of
	 * power timer functionality.
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public PowerRelayTimerEnabled(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a power relay timer enabled sensor by data power relay timer
	 * enabled sensor.
	 * 
	 * @param powerRelayTimerEnabled
	 *            Data object.
	 */
	public PowerRelayTimerEnabled(PowerRelayTimerEnabled powerRelayTimerEnabled) {
		super(powerRelayTimerEnabled);
	}

	/**
	 * Equality needs the same sensor class, so a PowerRelayTimerEnabled never matches another
	 * enabled sensor, even when both hold the same state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof PowerRelayTimerEnabled) {
			// The superclass then compares the shared enabled state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
