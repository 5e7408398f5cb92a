/*
 * Models a three-position direction reading (LEFT, MIDDLE, RIGHT, or UNKNOWN) as a state sensor;
 * construction and comparison defer to AStateSensor after a type check.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class DirectionSensor extends AStateSensor<DirectionSensor.State>{

	private static final long serialVersionUID = 6014607756670839158L;

	public enum State{
		UNKNOWN,
		
		LEFT,
		
		MIDDLE,
		
		RIGHT;
	} 

    public DirectionSensor(String deviceID){
        super(deviceID);
    }

    public DirectionSensor(DirectionSensor directionSensor){
        super(directionSensor);
    }

	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Only DirectionSensor instances or subclasses reach the superclass comparison; null fails
		// the instanceof test and yields false.
		if (objectInstance instanceof DirectionSensor)
			return super.dataEquals(objectInstance);
		return false;
	}

	@Override
	public void setDefaultState() {
	    setState(State.UNKNOWN);
	}
}
