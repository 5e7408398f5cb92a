package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class ActorContainer extends AStateSensor<ActorContainer.State>{

	private static final long serialVersionUID = 1496166174267643535L;
	
	/**
	 * Standard Constructor
	 * 
	 * @param deviceID the uniqueID of the belonging device
	 */
    public ActorContainer(String deviceID) {
        super(deviceID);
    }

    /**
     * Copy Constructor
     * 
     * @param actorContainer
     */
    public ActorContainer(ActorContainer actorContainer) {
        super(actorContainer);
    }
    
	/**
	 * Running state of the container; NOK marks a faulty state, separate from STOPPED.
	 */
	public enum State {
		UNKNOWN,
		RUNNING,
		STOPPED,
		NOK;
	}

	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Only another ActorContainer can match; the base comparison decides the rest.
		if (objectInstance instanceof ActorContainer)
			return super.dataEquals(objectInstance);
		return false;
	}
	
	/**
	 * set the model to standard state (UNKNOWN)
	 */
    @Override
    public void setDefaultState() {
        // Resetting discards the last reported state and reports UNKNOWN until an update arrives.
        setState(State.UNKNOWN);
    }
}
