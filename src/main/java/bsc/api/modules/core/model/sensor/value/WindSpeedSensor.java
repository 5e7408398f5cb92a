/*
 * Models a wind speed sensor as a value sensor that reuses its parent's data and copy constructors
 * and limits data comparison to other wind speed sensors.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class WindSpeedSensor extends AValueSensor {

	private static final long serialVersionUID = -5255957264262663485L;
	
	public WindSpeedSensor(final String deviceID) {
		super(deviceID);
	}

	public WindSpeedSensor(final WindSpeedSensor windSpeedSensor) {
		super(windSpeedSensor);
	}
	
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Objects of another class, or null, give false before the parent compares any data, but a
		// subclass instance still passes this instanceof test.
		if (objectInstance instanceof WindSpeedSensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

}
