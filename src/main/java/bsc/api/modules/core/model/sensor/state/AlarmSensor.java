package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State sensor for an alarm (enabled or disabled / alarm or no_alarm)
 */
@Deprecated
public class AlarmSensor extends AStateSensor<AlarmSensor.State>{

	/**
	 * This value equals the one in LedSensor; each class is serialized under its own name, so the
	 * shared number does not mix them.
	 */
	private static final long serialVersionUID = -8374700145925076600L;
	
	/**
	 * enum of the alarm sensor states
	 */
	public enum State {
		/**
		 * One enum mixes two axes: armed state (ENABLED/DISABLED) and alarm state
		 * (ALARM/NO_ALARM), so only one of them is held at a time.
		 */
		UNKNOWN,
		ENABLED,
		DISABLED,
		ALARM,
		NO_ALARM;
	}
	/**
	 * Standard Constructor
	 * 
	 * @param deviceID the uniqueID of the corresponding device
	 */
    public AlarmSensor(String deviceID) {
        super(deviceID);
    }

    /**
     * Copy Constructor
     * 
     * @param alarmSensor
     */
    public AlarmSensor(AlarmSensor alarmSensor) {
        super(alarmSensor);
    }
    
	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Guards the base comparison so that subclasses of other state sensors never match.
		if (objectInstance instanceof AlarmSensor) {
			return super.dataEquals(objectInstance);
		}
		return false;
	}
	
	/**
	 * set the standard state on unknown
	 */
    @Override
    public void setDefaultState() {
        // UNKNOWN is the state before any reading arrives.
        setState(State.UNKNOWN);
    }
}
