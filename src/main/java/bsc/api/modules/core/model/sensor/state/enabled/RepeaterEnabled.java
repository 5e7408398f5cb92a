package bsc.api.modules.core.model.sensor.state.enabled;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;

/**
 * Activation of repeater functionality.
 * 
 * 
 */
public class RepeaterEnabled extends EnabledSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = -6071995505270215618L;

	/**
	 * Create a RepeaterEnabled sensor which checks for activation of repeater
	 * functionality.
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public RepeaterEnabled(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a repeater enabled sensor by data repeater enabled sensor .
	 * 
	 * @param repeaterEnabled
	 *            Data object.
	 */
	public RepeaterEnabled(RepeaterEnabled repeaterEnabled) {
		super(repeaterEnabled);
	}

	/**
	 * Equality needs the same sensor class, so a RepeaterEnabled never matches another enabled
	 * sensor, even when both hold the same state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof RepeaterEnabled) {
			// The superclass then compares the shared enabled state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
