/*
 * Models a CO2 sensor as a gas sensor that reuses its parent's data and copy constructors and
 * limits data comparison to other CO2 sensors.
 */
package bsc.api.modules.core.model.sensor.value.gas;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.value.GasSensor;

public class CO2Sensor extends GasSensor {

	private static final long serialVersionUID = 6668120962354611211L;

	public CO2Sensor(final String deviceID) {
		super(deviceID);
	}
	
	public CO2Sensor(final CO2Sensor co2Sensor) {
		super(co2Sensor);
	}
	
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Objects of another class, or null, give false before GasSensor compares any data, but a
		// subclass instance still passes this instanceof test.
		if (objectInstance instanceof CO2Sensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

}
