/*
 * Models a water sensor as a value sensor that reuses its parent's data and copy constructors and
 * limits data comparison to other water sensors.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class WaterSensor extends AValueSensor {

	private static final long serialVersionUID = 4762367426195009764L;
	
	public WaterSensor(final String deviceID) {
		super(deviceID);
	}

	public WaterSensor(final WaterSensor waterSensor) {
		super(waterSensor);
	}
	
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Objects of another class, or null, give false before the parent compares any data, but a
		// subclass instance still passes this instanceof test.
		if (objectInstance instanceof WaterSensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

}
