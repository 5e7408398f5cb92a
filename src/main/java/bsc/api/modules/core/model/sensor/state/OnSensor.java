package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State sensor which has the states ON or OFF
 */
public class OnSensor extends AStateSensor<OnSensor.State> {

	private static final long serialVersionUID = 4024843074325769020L;

	public enum State {
		
		UNKNOWN,
		
		ON,
			
		OFF;
	}
	/**
	 * simple pojo constructor
	 */
	protected OnSensor() {
		super();
	}
	/**
	 * Standard Constructor
	 * 
	 * @param deviceID the uniqueID of the corresponding device
	 */
    public OnSensor(String deviceID){
        super(deviceID);
    }

    /**
     * Copy Constructor
     * 
     * @param onSensor
     */
    public OnSensor(OnSensor onSensor){
        super(onSensor);
    }

	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Because instanceof also accepts subclasses, a subclass of OnSensor compares equal to a
		// plain OnSensor unless it overrides this method.
		if (objectInstance instanceof OnSensor)
			return super.dataEquals(objectInstance);
		return false;
	}
	
	/**
	 * set the standard state to unknown
	 */
	@Override
	public void setDefaultState() {
		// Reset to UNKNOWN rather than OFF.
		setState(State.UNKNOWN);
	}
}
