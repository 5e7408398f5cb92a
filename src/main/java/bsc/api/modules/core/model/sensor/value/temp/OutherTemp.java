/*
 * Models an outer temperature sensor as a TempSensor that reuses its parent's constructors and
 * limits data comparison to other OutherTemp objects.
 */
package bsc.api.modules.core.model.sensor.value.temp;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.value.TempSensor;

public class OutherTemp extends TempSensor {

	private static final long serialVersionUID = -2646980424139926301L;

	public OutherTemp(final String deviceID) {
		super(deviceID);
	}

	public OutherTemp(final OutherTemp outherTemp) {
		super(outherTemp);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Objects of another class, or null, give false before TempSensor compares any data, so an
		// InnerTemp never matches an OutherTemp.
		if (objectInstance instanceof OutherTemp) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

}
