/*
 * Deprecated catch-all state sensor whose single enum gathers state names also used by the
 * specific sensors, plus a lookup that turns another enum constant into the constant here with the
 * same printed name. DEFAULT_NOT_AVAILABLE serves both as the reset state and as the lookup's
 * fallback.
 */
package bsc.api.modules.core.model.sensor.state;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AStateSensor;

/**
 * State sensor which collects all generic states
 */
@Deprecated
public class GenericStateSensor extends AStateSensor<GenericStateSensor.State> {

	private static final long serialVersionUID = 6246890212735561940L;

	public enum State {
		
		DEFAULT_NOT_AVAILABLE,
		
		ON,
		
		OFF,
			
		PUSHED, 
		
		RELEASED,
		
		OPENED, 

		TILTED,
		
		CLOSED,
			
		CHARGE_STATE_LOW, 
		
		CHARGE_STATE_OK,

		ALARM, 
		
		NO_ALARM,
		
		NOT_AVAILABLE,
			
		AVAILABLE, 
		
		CARD_STUCK, 
		
		NOT_STUCK,

		GUEST_CARD_STUCK, 
		
		SERVICE_CARD_STUCK, 
		
		OCCUPIED,
			
		NOT_OCCUPIED, 
		
		NOT_DEFINED, 
			
		NORMAL_MODE, 
		
		SETBACK_MODE_2K, 
		
		SETBACK_MODE_4K, 
			
		STAGE_AUTO, 
		
		STAGE_00, 
		
		STAGE_01,

		STAGE_02, 
		
		STAGE_03, 
		
		STAGE_04,

		STAGE_05,

		FAN_SPEED_AUS,

		DETECTED, 
		
		NOT_DETECTED, 

		AUTO, 
		
		COMFORT, 
		
		SETBACK_NIGHT, 
		
		FROST_PROTECTION,

		TEST_BUTTON, 
		
		WATER_ALARM, 
		
		OIL_ALARM, 
		
		DAY, 
		
		NIGHT, 
		
		NORTH, 
		
		SOUTH, 
		
		WEST, 
		
		EAST, 
		
		MONDAY, 
		
		TUESDAY, 
		
		WEDNESDAY, 
		
		THURSDAY, 
		
		FRIDAY, 
		
		SATURDAY, 
		
		SUNDAY, 
		
		PRIORITY, 
		
		MINIMUM, 
		
		MAXIMUM, 
		
		RAISED_UP, 
		
		RAISED_DOWN, 
		
		STANDBY, 
		
		STORAGELOCATION_1, 
		
		STORAGELOCATION_2, 
		
		STORAGELOCATION_3, 
		
		STORAGELOCATION_4,
		
		STORAGELOCATION_5,
		
		STORAGELOCATION_6,
		
		STORAGELOCATION_7,

		RGB_OFF, 
		
		W_OFF, 
		
		RGBW_OFF, 
		
		RECEIVE, 
		
		TRANSMIT, 
		
		TRANSCEIVE, 
		
		PLUS_MINUS_3K_CONTROL, 
		
		PRIORITY_GFVS, 
		
		DENIED, 
		
		ALLOWED,
		
		SETBACK_MOTION_SENSOR, 
		
		SETBACK_HANDLE_CONTACT, 
		
		STOPPED, 
		
		UP, 
		
		DOWN, 
		
		ACTIVE, 
		
		PASSIVE, 
		
		NOT_INVERTED, 
		
		INVERTED,

		IS_NOK;
		
		
	}
	/**
	 * get the state with the same name as the given enum constant, DEFAULT_NOT_AVAILABLE if there is none
	 */
	public static State getCurrentValueConstantEnumFromString(Enum<?> otherState) {
		// Linear scan comparing the toString() of both constants, so a match depends on printed
		// names, not enum types; for example OnSensor.State.ON maps to ON, while
		// AlarmSensor.State.ENABLED finds nothing.
		for (State state : State.values()) {
			// A null otherState throws NullPointerException here; names within one enum are
			// unique, so at most one constant can match.
			if (state.toString().equals(otherState.toString()))
				return state;
		}
		// Every UNKNOWN from the specific sensors ends here, because this enum declares no UNKNOWN
		// constant.
		return State.DEFAULT_NOT_AVAILABLE;
	}

	public GenericStateSensor(String deviceID) {
		super(deviceID);
	}

	public GenericStateSensor(GenericStateSensor genericStateSensor) {
		super(genericStateSensor);
	}

	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		if (objectInstance instanceof GenericStateSensor)
			return super.dataEquals(objectInstance);
		return false;
	}

	@Override
	public void setDefaultState() {
	    // Reset uses DEFAULT_NOT_AVAILABLE, the same value the lookup returns when no name
	    // matches.
	    setState(State.DEFAULT_NOT_AVAILABLE);
	}
}
