/*
 * Models a volume sensor as a value sensor that reuses its parent's data and copy constructors and
 * limits data comparison to other volume sensors.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class VolumeSensor extends AValueSensor {

	private static final long serialVersionUID = 7587159752181774046L;

	public VolumeSensor(final String deviceID) {
		super(deviceID);
	}

	public VolumeSensor(final ValueSensor valueSensor) {
		super(valueSensor);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Objects of another class, or null, give false before the parent compares any data, but a
		// subclass instance still passes this instanceof test.
		if (objectInstance instanceof VolumeSensor) {
			return super.dataEquals(objectInstance);

		}
		return false;
	}

}
