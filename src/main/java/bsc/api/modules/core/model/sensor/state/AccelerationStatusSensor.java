package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State sensor whose default is PERIODIC_UPDATE, not UNKNOWN, unlike most sibling sensors.
 */
public class AccelerationStatusSensor extends AStateSensor<AccelerationStatusSensor.State> {

	private static final long serialVersionUID = -747707334656971859L;

	/**
	 * state of the {@link AccelerationStatusSensor}
	 */
	public enum State {
		
		UNKNOWN,

		PERIODIC_UPDATE,
		
		THRESHOLD_1_EXCEEDED,
		
		THRESHOLD_2_EXCEEDED;
	}
	/**
	 * Standard Constructor
	 * 
	 * @param deviceID the uniqueID of the corresponding device
	 */
    public AccelerationStatusSensor(String deviceID) {
        super(deviceID);
    }

    /**
     * Copy Constructor
     * 
     * @param accelerationStatusSensor 
     */
    public AccelerationStatusSensor(AccelerationStatusSensor accelerationStatusSensor) {
        super(accelerationStatusSensor);
    }
    
	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */				  
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Type check first, so a different sensor type with identical base data still returns
		// false.
		if (objectInstance instanceof AccelerationStatusSensor)		
			return super.dataEquals(objectInstance);
		return false;
	}
	
	/**
	 * set the model to standard state (PERIODIC_UPDATE)
	 */
    @Override
    public void setDefaultState() {
        // The default is a real reported state, so after a reset UNKNOWN is only seen when it is
        // set explicitly.
        setState(State.PERIODIC_UPDATE);
    }
}
