package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State sensor for an alarm siren which is on or off, monitored or not monitored
 */
public class AlarmSirenMonitored  extends AStateSensor<AlarmSirenMonitored.State>{

	private static final long serialVersionUID = 88155027917614298L;

	/**
	 * OFF is split by whether monitoring is active; ON carries no monitoring flag.
	 */
	public enum State {
		
		UNKNOWN,
		
		ON,
			
		OFF_MONITORED,
			
		OFF_NOT_MONITORED;
	}
	/**
	 * Standard Constructor.
	 * 
	 * @param deviceID the uniqueID of the corresponding device
	 */
    public AlarmSirenMonitored(String deviceID) {
        super(deviceID);
    }

    /**
     * Copy Constructor.
     * 
     * @param alarmSirenMonitored
     */
    public AlarmSirenMonitored(AlarmSirenMonitored alarmSirenMonitored) {
        super(alarmSirenMonitored);
    }
    
	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */				  
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Type must match before the base class compares the data.
		if (objectInstance instanceof AlarmSirenMonitored)		
			return super.dataEquals(objectInstance);
		return false;
	}
	/**
	 * set the model to standard state (UNKNOWN)
	 */
    @Override
    public void setDefaultState() {
        // Resetting returns to UNKNOWN instead of assuming the siren is off.
        setState(State.UNKNOWN);
    }
}
