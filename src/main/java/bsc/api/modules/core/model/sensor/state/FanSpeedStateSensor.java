/*
 * Models a fan speed as a state sensor whose value is AUTO, OFF, a numbered level or UNKNOWN;
 * constructors and the rest of equality live in AStateSensor.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

public class FanSpeedStateSensor extends AStateSensor<FanSpeedStateSensor.State>{

	private static final long serialVersionUID = 4734266260134321468L;

	public enum State {
		
        UNKNOWN,

		AUTO,
		
		OFF,

		/**
		 * Declaration order fixes each constant's ordinal(), so reordering or inserting levels
		 * shifts the ordinals of every later constant.
		 */
		LEVEL_01,

		LEVEL_02,

		LEVEL_03,

		LEVEL_05,

		LEVEL_06,

		LEVEL_07,

		LEVEL_08,

		LEVEL_09,

		LEVEL_10;
	}

	public FanSpeedStateSensor(String deviceID ){
	    super(deviceID);
	}

	public FanSpeedStateSensor(FanSpeedStateSensor fanSpeedStateSensor){
	    super(fanSpeedStateSensor);
	}

	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		if (objectInstance instanceof FanSpeedStateSensor)
			return super.dataEquals(objectInstance);
		return false;
	}
	
	/**
	 * set the state on default (unknown)
	 */
	@Override
	public void setDefaultState() {
	    setState(State.UNKNOWN);
	}
}
