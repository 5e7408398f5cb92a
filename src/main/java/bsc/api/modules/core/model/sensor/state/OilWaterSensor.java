package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class OilWaterSensor extends AStateSensor<OilWaterSensor.State> {

	/**
	 * This value is also used by BatterySensor and CheckSensor; the numbers are per class, so they
	 * do not conflict.
	 */
	private static final long serialVersionUID = -6475119292360965215L;

	/**
	 * TEST_BUTTON is a separate reported state next to the two alarm kinds and NO_ALARM.
	 */
	public enum State {

		UNKNOWN,

		NO_ALARM,

		WATER_ALARM,

		OIL_ALARM,

		TEST_BUTTON;
	}

	/**
	 * Standard Constructor
	 * 
	 * @param deviceID
	 *            the uniqueID of the corresponding device
	 */
	public OilWaterSensor(String deviceID) {
		super(deviceID);
	}

	/**
	 * Copy Constructor
	 * 
	 * @param oilWaterSensor
	 */
	public OilWaterSensor(OilWaterSensor oilWaterSensor) {
		super(oilWaterSensor);
	}

	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// An OilWaterSensor only matches another OilWaterSensor.
		if (objectInstance instanceof OilWaterSensor)
			return super.dataEquals(objectInstance);
		return false;
	}

	/**
	 * set the model to standard state (UNKNOWN)
	 */
	@Override
	public void setDefaultState() {
		// Reset to UNKNOWN, not NO_ALARM, so a reset does not signal that all is clear.
		setState(State.UNKNOWN);
	}
}
