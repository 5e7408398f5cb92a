/*
 * Models a camera execution trigger as a state sensor over RECORD, MOTION_DETECTION, STOP or
 * UNKNOWN; state storage and the rest of the comparison come from AStateSensor.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State of a camera execution trigger
 */
public class CameraExecutionTrigger extends AStateSensor<CameraExecutionTrigger.State> {

	private static final long serialVersionUID = -7903710390515005096L;
	
	/**
	 * @param deviceID
	 */
    public CameraExecutionTrigger(String deviceID) {
        super(deviceID);
    }

    /**
     * Copy Constructor
     * 
     * @param cameraExecTrigger
     */
    public CameraExecutionTrigger(CameraExecutionTrigger cameraExecTrigger) {
        super(cameraExecTrigger);
    }
    
	public enum State {
		
		UNKNOWN,
		
		RECORD,
		
		MOTION_DETECTION,
		
		STOP;
	}
	/**
	 * @see bsc.api.IUpdateableObject#dataEquals(bsc.api.IUpdateableObject)
	 */
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// The instanceof test rejects null and every other sensor type before the superclass
		// comparison runs; subclasses of this class still pass.
		if (objectInstance instanceof CameraExecutionTrigger)
			return super.dataEquals(objectInstance);
		return false;
	}

	/**
	 * set the model to standard state (UNKNOWN)
	 */
    @Override
    public void setDefaultState() {
        // A reset trigger reports UNKNOWN, not STOP.
        setState(State.UNKNOWN);
    }
}
