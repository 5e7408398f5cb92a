package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class LoadTypeSensor extends AStateSensor<LoadTypeSensor.State> {

	private static final long serialVersionUID = 184313925982136631L;

	/**
	 * Kind of load being driven; UNKNOWN until it is reported.
	 */
	public enum State {
		
		UNKNOWN,
		
		ON_OFF,
		
		DIMMER;
	}

	/**
	 * Standard Constructor
	 * 
	 * @param deviceID the unique ID of the corresponding device
	 */
	public LoadTypeSensor(String deviceID) {
		super(deviceID);
	}

	/**
	 * Copy Constructor
	 * 
	 * @param loadTypeSensor
	 */
	public LoadTypeSensor(LoadTypeSensor loadTypeSensor) {
		super(loadTypeSensor);
	}

	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// The type must match before the data is compared.
		if (objectInstance instanceof LoadTypeSensor)
			return super.dataEquals(objectInstance);
		return false;
	}
	/**
	 * set the state on default (unknown)
	 */
	@Override
	public void setDefaultState() {
		// Reset to UNKNOWN rather than assuming ON_OFF.
		setState(State.UNKNOWN);
	}
}
