package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State sensor for a button which is pressed or released
 */
public class ButtonSensor extends AStateSensor<ButtonSensor.State>{

	private static final long serialVersionUID = -3203905282707654607L;

	/**
	 * @param deviceID
	 */
    public ButtonSensor(String deviceID) {
        super(deviceID);
    }

    /**
     * Copy Constructor
     * 
     * @param buttonSensor
     */
    public ButtonSensor(ButtonSensor buttonSensor) {
        super(buttonSensor);
    }
    
	/**
	 * PRESSED and RELEASED are momentary states; UNKNOWN means no event has been seen yet.
	 */
	public enum State {
		
		UNKNOWN,
		
		PRESSED,
		
		RELEASED;		
	}
	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// The type check keeps a ButtonSensor from matching another sensor type with the same base
		// data.
		if (objectInstance instanceof ButtonSensor)		
			return super.dataEquals(objectInstance);
		return false;
	}
	/**
	 * set the model to standard state (UNKNOWN)
	 */
    @Override
    public void setDefaultState() {
        // A reset reports UNKNOWN rather than RELEASED.
        setState(State.UNKNOWN);
    }
}
