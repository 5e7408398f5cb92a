/*
 * Maps a sensor's current state to the states it may move to next. The generic entry point checks
 * the enum's runtime class and hands off to one typed overload per State enum. Each overload
 * builds a new ArrayList on every call, so callers may change it freely. The overloads follow a
 * few patterns: fixed cycles, a toggle to the opposite value, or every other concrete value, and
 * UNKNOWN (where handled) offers every concrete value but is never offered itself.
 */
package bsc.api.modules.core.model.sensor.state;

import java.util.ArrayList;
import java.util.List;

public class StateHelper {

	/**
	 * @return list with next possible states, empty if already the last state,
	 *         null if the state type is not handled
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Enum<T>> List<T> getNextPossibleStates(T currentState) {
		// The casts are needed to pick the typed overload at compile time; passing the T-typed
		// value unchanged would resolve back to this generic method and recurse forever. A null
		// argument fails every instanceof test and returns null.
		if (currentState instanceof TriggerSensor.State) {
			return (List<T>) getNextPossibleStates((TriggerSensor.State) currentState);
		} else if (currentState instanceof OperatingMode.State) {
			return (List<T>) getNextPossibleStates((OperatingMode.State) currentState);
		} else if (currentState instanceof OperatingModeRestriction.State) {
			return (List<T>) getNextPossibleStates((OperatingModeRestriction.State) currentState);
		} else if (currentState instanceof OnSensor.State) {
			return (List<T>) getNextPossibleStates((OnSensor.State) currentState);
		} else if (currentState instanceof OpenSensor.State) {
			return (List<T>) getNextPossibleStates((OpenSensor.State) currentState);
		} else if (currentState instanceof ActorContainer.State) {
			return (List<T>) getNextPossibleStates((ActorContainer.State) currentState);
		} else if (currentState instanceof CardSwitch.State) {
			return (List<T>) getNextPossibleStates((CardSwitch.State) currentState);
		} else if (currentState instanceof DetectionSensor.State) {
			return (List<T>) getNextPossibleStates((DetectionSensor.State) currentState);
		} else if (currentState instanceof UpSensor.State) {
			return (List<T>) getNextPossibleStates((UpSensor.State) currentState);
		} else if (currentState instanceof EnabledSensor.State) {
			return (List<T>) getNextPossibleStates((EnabledSensor.State) currentState);
		} else if (currentState instanceof ButtonSensor.State) {
			return (List<T>) getNextPossibleStates((ButtonSensor.State) currentState);
		} else if (currentState instanceof AlarmSensor.State) {
			return (List<T>) getNextPossibleStates((AlarmSensor.State) currentState);
		} else if (currentState instanceof UpSensorSlat.State) {
			return (List<T>) getNextPossibleStates((UpSensorSlat.State) currentState);
		} else if (currentState instanceof AlarmSirenMonitored.State) {
			return (List<T>) getNextPossibleStates((AlarmSirenMonitored.State) currentState);
		} else if (currentState instanceof ThreeStatePriority.State) {
			return (List<T>) getNextPossibleStates((ThreeStatePriority.State) currentState);
		} else {
			// Reached for state types without an overload, for example WindowSensor.State.OPENED,
			// WeekdaySensor.State or StatePrioSensor.State.
			return null;
		}
	}

	/**
	 * Three-step cycle: PRIORITY_MODE gives [PLUS_MINUS_3K_LIMITER], that gives [NO_PRIORITY],
	 * which gives [PRIORITY_MODE]; UNKNOWN falls to default.
	 */
	public static List<ThreeStatePriority.State> getNextPossibleStates(ThreeStatePriority.State currentState) {
		List<ThreeStatePriority.State> states = new ArrayList<ThreeStatePriority.State>();
		// Like every overload that switches, a null currentState throws NullPointerException here
		// instead of returning an empty list.
		switch (currentState) {
		case PRIORITY_MODE:
			states.add(ThreeStatePriority.State.PLUS_MINUS_3K_LIMITER);
			break;
		case PLUS_MINUS_3K_LIMITER:
			states.add(ThreeStatePriority.State.NO_PRIORITY);
			break;
		case NO_PRIORITY:
			states.add(ThreeStatePriority.State.PRIORITY_MODE);
			break;
		default:
			// empty list returned!
			break;
		}
		return states;
	}

	/**
	 * Three-step cycle ON → OFF_MONITORED → OFF_NOT_MONITORED → ON; any other constant leads
	 * nowhere.
	 */
	public static List<AlarmSirenMonitored.State> getNextPossibleStates(AlarmSirenMonitored.State currentState) {
		List<AlarmSirenMonitored.State> states = new ArrayList<AlarmSirenMonitored.State>();
		switch (currentState) {
		case ON:
			states.add(AlarmSirenMonitored.State.OFF_MONITORED);
			break;
		case OFF_MONITORED:
			states.add(AlarmSirenMonitored.State.OFF_NOT_MONITORED);
			break;
		case OFF_NOT_MONITORED:
			states.add(AlarmSirenMonitored.State.ON);
			break;
		default:
			// empty list returned!
			break;
		}
		return states;
	}

	/**
	 * Ignores currentState completely, so every input, null included, yields [TRIGGERED];
	 * NOT_TRIGGERED and UNKNOWN are never offered.
	 */
	public static List<TriggerSensor.State> getNextPossibleStates(TriggerSensor.State currentState) {
		List<TriggerSensor.State> states = new ArrayList<TriggerSensor.State>();
		states.add(TriggerSensor.State.TRIGGERED);
		return states;
	}

	/**
	 * Each concrete mode offers the other three in declaration order, for example SETBACK_MODE_2K
	 * gives [OFF, NORMAL_MODE, SETBACK_MODE_4K].
	 */
	public static List<OperatingMode.State> getNextPossibleStates(OperatingMode.State currentState) {
		List<OperatingMode.State> states = new ArrayList<OperatingMode.State>();
		switch (currentState) {
		case OFF:
			states.add(OperatingMode.State.NORMAL_MODE);
			states.add(OperatingMode.State.SETBACK_MODE_2K);
			states.add(OperatingMode.State.SETBACK_MODE_4K);
			break;
		case NORMAL_MODE:
			states.add(OperatingMode.State.OFF);
			states.add(OperatingMode.State.SETBACK_MODE_2K);
			states.add(OperatingMode.State.SETBACK_MODE_4K);
			break;
		case SETBACK_MODE_2K:
			states.add(OperatingMode.State.OFF);
			states.add(OperatingMode.State.NORMAL_MODE);
			states.add(OperatingMode.State.SETBACK_MODE_4K);
			break;
		case SETBACK_MODE_4K:
			states.add(OperatingMode.State.OFF);
			states.add(OperatingMode.State.NORMAL_MODE);
			states.add(OperatingMode.State.SETBACK_MODE_2K);
			break;
		// UNKNOWN offers all four concrete modes but is absent from every list, so once a mode is
		// chosen UNKNOWN can't be reached through this helper.
		case UNKNOWN:
			states.add(OperatingMode.State.OFF);
			states.add(OperatingMode.State.NORMAL_MODE);
			states.add(OperatingMode.State.SETBACK_MODE_2K);
			states.add(OperatingMode.State.SETBACK_MODE_4K);
			break;
		default:
			break;
		}
		return states;
	}

	/**
	 * @return list with next possible states, empty if already the last state
	 */
	public static List<OperatingModeRestriction.State> getNextPossibleStates(
			OperatingModeRestriction.State currentState) {
		// Same pattern as OperatingMode with three concrete values: PRIORITY_MODE gives
		// [NORMAL_MODE, PLUS_MINUS_3K], UNKNOWN gives all three.
		List<OperatingModeRestriction.State> states = new ArrayList<OperatingModeRestriction.State>();
		switch (currentState) {
		case NORMAL_MODE:
			states.add(OperatingModeRestriction.State.PRIORITY_MODE);
			states.add(OperatingModeRestriction.State.PLUS_MINUS_3K);
			break;
		case PRIORITY_MODE:
			states.add(OperatingModeRestriction.State.NORMAL_MODE);
			states.add(OperatingModeRestriction.State.PLUS_MINUS_3K);
			break;
		case PLUS_MINUS_3K:
			states.add(OperatingModeRestriction.State.NORMAL_MODE);
			states.add(OperatingModeRestriction.State.PRIORITY_MODE);
			break;
		case UNKNOWN:
			states.add(OperatingModeRestriction.State.NORMAL_MODE);
			states.add(OperatingModeRestriction.State.PRIORITY_MODE);
			states.add(OperatingModeRestriction.State.PLUS_MINUS_3K);
			break;
		default:
			break;
		}
		return states;
	}

	/**
	 * Two-value toggle: each known value offers only its opposite and UNKNOWN offers both; the
	 * Open, Actor, Detection, Up, Enabled and Button overloads below follow the same shape.
	 */
	public static List<OnSensor.State> getNextPossibleStates(OnSensor.State currentState) {
		List<OnSensor.State> states = new ArrayList<OnSensor.State>();
		switch (currentState) {
		case OFF:
			states.add(OnSensor.State.ON);
			break;
		case ON:
			states.add(OnSensor.State.OFF);
			break;
		case UNKNOWN:
			states.add(OnSensor.State.ON);
			states.add(OnSensor.State.OFF);
			break;
		default:
			break;
		}
		return states;
	}

	public static List<OpenSensor.State> getNextPossibleStates(OpenSensor.State currentState) {
		List<OpenSensor.State> states = new ArrayList<OpenSensor.State>();
		switch (currentState) {
		case OPENED:
			states.add(OpenSensor.State.CLOSED);
			break;
		case CLOSED:
			states.add(OpenSensor.State.OPENED);
			break;
		case UNKNOWN:
			states.add(OpenSensor.State.OPENED);
			states.add(OpenSensor.State.CLOSED);
			break;
		default:
			break;
		}
		return states;
	}

	public static List<ActorContainer.State> getNextPossibleStates(ActorContainer.State currentState) {
		List<ActorContainer.State> states = new ArrayList<ActorContainer.State>();
		switch (currentState) {
		case RUNNING:
			states.add(ActorContainer.State.STOPPED);
			break;
		case STOPPED:
			states.add(ActorContainer.State.RUNNING);
			break;
		case UNKNOWN:
			states.add(ActorContainer.State.RUNNING);
			states.add(ActorContainer.State.STOPPED);
			break;
		default:
			break;
		}
		return states;
	}

	/**
	 * Three concrete values, each offering the other two, for example OCCUPIED gives [OFF,
	 * SERVICE]; UNKNOWN gives all three.
	 */
	public static List<CardSwitch.State> getNextPossibleStates(CardSwitch.State currentState) {
		List<CardSwitch.State> states = new ArrayList<CardSwitch.State>();
		switch (currentState) {
		case OFF:
			states.add(CardSwitch.State.OCCUPIED);
			states.add(CardSwitch.State.SERVICE);
			break;
		case OCCUPIED:
			states.add(CardSwitch.State.OFF);
			states.add(CardSwitch.State.SERVICE);
			break;
		case SERVICE:
			states.add(CardSwitch.State.OFF);
			states.add(CardSwitch.State.OCCUPIED);
			break;
		case UNKNOWN:
			states.add(CardSwitch.State.OFF);
			states.add(CardSwitch.State.OCCUPIED);
			states.add(CardSwitch.State.SERVICE);
			break;
		default:
			break;
		}
		return states;
	}

	public static List<DetectionSensor.State> getNextPossibleStates(DetectionSensor.State currentState) {
		List<DetectionSensor.State> states = new ArrayList<DetectionSensor.State>();
		switch (currentState) {
		case DETECTED:
			states.add(DetectionSensor.State.UNDETECTED);
			break;
		case UNDETECTED:
			states.add(DetectionSensor.State.DETECTED);
			break;
		case UNKNOWN:
			states.add(DetectionSensor.State.DETECTED);
			states.add(DetectionSensor.State.UNDETECTED);
			break;
		default:
			break;
		}
		return states;
	}

	public static List<UpSensor.State> getNextPossibleStates(UpSensor.State currentState) {
		List<UpSensor.State> states = new ArrayList<UpSensor.State>();
		switch (currentState) {
		case UP:
			states.add(UpSensor.State.DOWN);
			break;
		case DOWN:
			states.add(UpSensor.State.UP);
			break;
		case UNKNOWN:
			states.add(UpSensor.State.UP);
			states.add(UpSensor.State.DOWN);
			break;
		default:
			break;
		}
		return states;
	}

	public static List<EnabledSensor.State> getNextPossibleStates(EnabledSensor.State currentState) {
		List<EnabledSensor.State> states = new ArrayList<EnabledSensor.State>();
		switch (currentState) {
		case ENABLED:
			states.add(EnabledSensor.State.DISABLED);
			break;
		case DISABLED:
			states.add(EnabledSensor.State.ENABLED);
			break;
		case UNKNOWN:
			states.add(EnabledSensor.State.ENABLED);
			states.add(EnabledSensor.State.DISABLED);
			break;
		default:
			break;
		}
		return states;
	}

	public static List<ButtonSensor.State> getNextPossibleStates(ButtonSensor.State currentState) {
		List<ButtonSensor.State> states = new ArrayList<ButtonSensor.State>();
		switch (currentState) {
		case PRESSED:
			states.add(ButtonSensor.State.RELEASED);
			break;
		case RELEASED:
			states.add(ButtonSensor.State.PRESSED);
			break;
		case UNKNOWN:
			states.add(ButtonSensor.State.PRESSED);
			states.add(ButtonSensor.State.RELEASED);
			break;
		default:
			break;
		}
		return states;
	}

	/**
	 * No UNKNOWN case appears here, so any constant other than ALARM, DISABLED and ENABLED yields
	 * an empty list; each of those three offers the other two.
	 */
	public static List<AlarmSensor.State> getNextPossibleStates(AlarmSensor.State currentState) {
		List<AlarmSensor.State> states = new ArrayList<AlarmSensor.State>();
		switch (currentState) {
		case ALARM:
			states.add(AlarmSensor.State.DISABLED);
			states.add(AlarmSensor.State.ENABLED);
			break;
		case DISABLED:
			states.add(AlarmSensor.State.ENABLED);
			states.add(AlarmSensor.State.ALARM);
			break;
		case ENABLED:
			states.add(AlarmSensor.State.DISABLED);
			states.add(AlarmSensor.State.ALARM);
			break;
		default:
			break;
		}
		return states;
	}

	public static List<UpSensorSlat.State> getNextPossibleStates(UpSensorSlat.State currentState) {
		List<UpSensorSlat.State> states = new ArrayList<UpSensorSlat.State>();
		switch (currentState) {
		// The cases fall through, so every listed value, the current one included, gives [UP,
		// DOWN]; for example UP still offers UP.
		case DOWN:
		case UNKNOWN:
		case UP:
			states.add(UpSensorSlat.State.UP);
			states.add(UpSensorSlat.State.DOWN);
			break;
		default:
			break;
		}
		return states;
	}
}
