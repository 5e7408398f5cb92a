package bsc.api.modules.core.model.sensor.state.on;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.OnSensor;

/**
 * Relay function.
 * 
 * 
 */
public class RelayOn extends OnSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 8450706144093027774L;

	/**
	 * Create a RelayOn sensor .
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public RelayOn(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a RelayOn by data RelayOn. sensor.
	 * 
	 * @param relayOn
	 *            Data object.
	 */
	public RelayOn(RelayOn relayOn) {
		super(relayOn);
	}

	/**
	 * Equality needs the same sensor class, so a RelayOn never matches another on sensor, even
	 * with equal state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof RelayOn) {
			// The superclass then compares the shared on state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
