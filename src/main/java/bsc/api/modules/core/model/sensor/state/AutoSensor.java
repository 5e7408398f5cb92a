package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State sensor which has the Enumeration of automatic and manual
 */
public class AutoSensor  extends AStateSensor<AutoSensor.State>{

	private static final long serialVersionUID = 3024823949645469085L;

	/**
	 * UNKNOWN stands for no reading yet; the other two are the actual operating modes.
	 */
	public enum State {
		
		UNKNOWN,
		
		MANUAL,
			
		AUTOMATIC;		
	}
	/**
	 * Standard Constructor.
	 * 
	 * @param deviceID the uniqueID of the corresponding device
	 */
    public AutoSensor(String deviceID) {
        super(deviceID);
    }

    /**
     * Copy Constructor.
     * 
     * @param autoSensor
     */
    public AutoSensor(AutoSensor autoSensor) {
        super(autoSensor);
    }
    
	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */				  
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// A sensor of another type with the same state never counts as equal.
		if (objectInstance instanceof AutoSensor)		
			return super.dataEquals(objectInstance);
		return false;
	}
	/**
	 * set the model to standard state (UNKNOWN)
	 */
    @Override
    public void setDefaultState() {
        // The default is UNKNOWN so that a reset is not mistaken for a manual or automatic report.
        setState(State.UNKNOWN);
    }
}
