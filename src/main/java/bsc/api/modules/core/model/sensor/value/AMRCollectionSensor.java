/*
 * An AValueSensor subclass with device-ID and source-object constructors, whose data equality is
 * limited to AMRCollectionSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class AMRCollectionSensor extends AValueSensor {
	private static final long serialVersionUID = 169015839045993051L;

	public AMRCollectionSensor(String deviceID) {
		super(deviceID);
	}

	public AMRCollectionSensor(AMRCollectionSensor amrCollectionSensor) {
		super(amrCollectionSensor);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Null yields false here, and so does any other AValueSensor subtype, before
		// AValueSensor.dataEquals compares anything.
		if (objectInstance instanceof AMRCollectionSensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

}
