package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class DigitalSensor extends AStateSensor<DigitalSensor.State>{

	private static final long serialVersionUID = -8684895086673652638L;

	/**
	 * Levels of the digital sensor can be either Zero or One
	 */
	public enum State{
		
		UNKNOWN,
		
		ZERO,
		
		ONE;
	}
	
	/**
	 * Standard Constructor
	 * 
	 * @param deviceID
	 */
    public DigitalSensor(String deviceID){
        super(deviceID);
    }

    /**
     * Copy Constructor
     * 
     * @param digitalSensor
     */
    public DigitalSensor(DigitalSensor digitalSensor){
        super(digitalSensor);
    }

	/**
	 * Other sensor types never match, whatever their base data.
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		if (objectInstance instanceof DigitalSensor)
			return super.dataEquals(objectInstance);
		return false;
	}
	
	/**
	 * set the standard state on unknown
	 */
	@Override
	public void setDefaultState() {
		// UNKNOWN rather than ZERO, so a reset is not read as a low level.
		setState(State.UNKNOWN);
	}
}
