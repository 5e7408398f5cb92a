package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State sensor for an air conditioning slide switch
 */
public class ACNFSlideSwitch extends AStateSensor<ACNFSlideSwitch.State> {

	private static final long serialVersionUID = 5776925259364892031L;

	/**
	 * The setpoint modes the switch can report; UNKNOWN is the value before any reading arrives.
	 */
	public enum State {
		
		UNKNOWN,
		
		AUTO,
		
		COMFORT,
		
		NIGHT_REDUCTION,
		
		FREEZE_PROTECTION;
	}
	/**
	 * Standard Constructor
	 * 
	 * @param deviceID the uniqueID of the corresponding device
	 */
    public ACNFSlideSwitch(String deviceID) {
        super(deviceID);
    }

    /**
     * Copy Constructor
     * 
     * @param acnfSlideSwitch 
     */
    public ACNFSlideSwitch(ACNFSlideSwitch acnfSlideSwitch) {
        super(acnfSlideSwitch);
    }
    
	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */				  
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Instances of other sensor types never compare equal, even when the base class data would
		// match.
		if (objectInstance instanceof ACNFSlideSwitch)		
			return super.dataEquals(objectInstance);
		return false;
	}
	
	/**
	 * set the model to standard state (UNKNOWN)
	 */
    @Override
    public void setDefaultState() {
        // Resets the reported mode to UNKNOWN rather than to any real switch position.
        setState(State.UNKNOWN);
    }
}
