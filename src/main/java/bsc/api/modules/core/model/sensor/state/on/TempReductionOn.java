package bsc.api.modules.core.model.sensor.state.on;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.OnSensor;

/**
 * Temperature reduction.
 * 
 * 
 */
public class TempReductionOn extends OnSensor {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = -3036238549331925141L;

	/**
	 * Create a TempReductionOn sensor .
	 * 
	 * @param deviceID
	 *            Unique device id.
	 */
	public TempReductionOn(String deviceID) {
		super(deviceID);
	}

	/**
	 * Create a TempReductionOn by data TempReductionOn. sensor.
	 * 
	 * @param tempReductionOn
	 *            Data object.
	 */
	public TempReductionOn(TempReductionOn tempReductionOn) {
		super(tempReductionOn);
	}

	/**
	 * Equality needs the same sensor class, so a TempReductionOn never matches another on sensor,
	 * even when both hold the same state.
	 */
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		if (objectInstance instanceof TempReductionOn) {
			// The superclass then compares the shared on state.
			return super.dataEquals(objectInstance);
		} else {
			return false;
		}
	}
}
