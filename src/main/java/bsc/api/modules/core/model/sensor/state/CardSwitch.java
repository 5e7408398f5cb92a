package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State sensor for a card switch
 */
public class CardSwitch  extends AStateSensor<CardSwitch.State>{

	private static final long serialVersionUID = 6589837981311825022L;

	/**
	 * Card states: SERVICE and OCCUPIED distinguish which card is present, and OFF means none.
	 */
	public enum State {
		
		UNKNOWN,
		
		SERVICE,
			
		OCCUPIED,
		
		OFF;
	}
	/**
	 * Standard Constructor
	 * 
	 * @param deviceID the uniqueID of the corresponding device
	 */
    public CardSwitch(String deviceID) {
        super(deviceID);
    }

    /**
     * Copy constructor; copying is done entirely by the base class.
     */
    public CardSwitch(CardSwitch cardSwitch) {
        super(cardSwitch);
    }
    
	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */				  
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// A card switch only matches another CardSwitch.
		if (objectInstance instanceof CardSwitch)		
			return super.dataEquals(objectInstance);
		return false;
	}
	/**
	 * set the model to standard state (UNKNOWN)
	 */
    @Override
    public void setDefaultState() {
        // Reset to UNKNOWN, not OFF, since no card reading is known yet.
        setState(State.UNKNOWN);
    }
}
