package bsc.api.modules.core.model.sensor.state.on;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.OnSensor;

/**
 * Priority mode.
 * 
 * 
 */
public class PrioritySensor extends OnSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = -7878418790734659824L;

	/**
	 * Create a PrioritySensor sensor .
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public PrioritySensor(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a PrioritySensor by data PrioritySensor. sensor.
	 * 
	 * @param prioritySensor
	 *            Data object.
	 */
	public PrioritySensor(PrioritySensor prioritySensor) {
		super(prioritySensor);
	}

	/**
	 * Equality needs the same sensor class, so a PrioritySensor never matches another on sensor,
	 * even when both hold the same state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof PrioritySensor) {
			// The superclass then compares the shared on state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
