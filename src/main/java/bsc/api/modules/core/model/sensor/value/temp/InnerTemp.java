/*
 * Models an inner temperature sensor as a TempSensor that reuses its parent's constructors and
 * limits data comparison to other InnerTemp objects.
 */
package bsc.api.modules.core.model.sensor.value.temp;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.value.TempSensor;

public class InnerTemp extends TempSensor {

	private static final long serialVersionUID = 7874681237367491028L;

	public InnerTemp(final String deviceID) {
		super(deviceID);
	}

	public InnerTemp(final InnerTemp innerTemp) {
		super(innerTemp);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// Objects of another class, or null, give false before TempSensor compares any data, so an
		// OutherTemp never matches an InnerTemp.
		if (objectInstance instanceof InnerTemp) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}

}
