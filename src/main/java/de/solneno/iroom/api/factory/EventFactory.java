/*
 * Turns an event shortcut plus parameter text into a typed event object, in the same two stages as
 * the command factory. The string overload resolves the EventEnum constant and lets that
 * constant's parameter object parse the text. The parsed value then goes to the enum overload,
 * which chooses the concrete event class and casts the value for its constructor. A third overload
 * feeds in the current value of an existing parameter object instead of text. A null shortcut, an
 * unknown shortcut, a null parse result, or a caught cast, null or argument exception each produce
 * null rather than an event.
 */
package de.solneno.iroom.api.factory;

import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;
import de.solneno.iroom.api.event.AbstractEvent;
import de.solneno.iroom.api.event.EventButton0;
import de.solneno.iroom.api.event.EventButton1;
import de.solneno.iroom.api.event.EventButton2;
import de.solneno.iroom.api.event.EventButton3;
import de.solneno.iroom.api.event.EventButton4;
import de.solneno.iroom.api.event.EventButton5;
import de.solneno.iroom.api.event.EventButton6;
import de.solneno.iroom.api.event.EventButton7;
import de.solneno.iroom.api.event.EventButton8;
import de.solneno.iroom.api.event.EventDigital0;
import de.solneno.iroom.api.event.EventDigital1;
import de.solneno.iroom.api.event.EventDigital2;
import de.solneno.iroom.api.event.EventDigital3;
import de.solneno.iroom.api.event.EventDigital4;
import de.solneno.iroom.api.event.EventDigital5;
import de.solneno.iroom.api.event.EventDigital6;
import de.solneno.iroom.api.event.EventDigital7;
import de.solneno.iroom.api.event.EventDigital8;
import de.solneno.iroom.api.event.EventIR;

public class EventFactory {
	/***
	 * Creates an event from type shortcut and parameter string
	 * 
	 * @param event
	 * @param parameter
	 * @return
	 */
	public static AbstractEvent<?> getEvent(String event, String parameter) {
		/**
		 * No event string
		 */
		if (event == null) {
			return null;
		}
		/**
		 * Gets the event from shortcut
		 */
		EventEnum eventEnum = EventEnum.fromApiShortcutDescription(event);
		/**
		 * No event available for shortcut
		 */
		if (eventEnum == null) {
			// Shortcuts that EventEnum does not recognise stop here, so the parameter text is
			// never parsed.
			return null;
		}
		/**
		 * Parses the value from string parameter
		 */
		Comparable<?> state = eventEnum.getIIRoomParameterVO().parseValue(parameter);
		// Only a non-null parsed value is passed on; a null parse result returns null without
		// building an event.
		if (state != null) {
			/**
			 * Creates event of type with parameter
			 */
			return getEvent(eventEnum, state);
		}
		return null;
	}

	/**
	 * Returns proper event instance
	 * 
	 * @param eventEnum
	 * @param state
	 * @return event
	 */
	public static AbstractEvent<?> getEvent(EventEnum eventEnum, Comparable<?> state) {

		try {
			// A null eventEnum makes this switch throw NullPointerException, which the catch turns
			// into a null result.
			switch (eventEnum) {
			case BUTTON_0:
				// Every button and digital case casts to StateValueEnum; a value of any other type
				// throws ClassCastException and the method returns null.
				return new EventButton0((StateValueEnum) state);
			case BUTTON_1:
				return new EventButton1((StateValueEnum) state);
			case BUTTON_2:
				return new EventButton2((StateValueEnum) state);
			case BUTTON_3:
				return new EventButton3((StateValueEnum) state);
			case BUTTON_4:
				return new EventButton4((StateValueEnum) state);
			case BUTTON_5:
				return new EventButton5((StateValueEnum) state);
			case BUTTON_6:
				return new EventButton6((StateValueEnum) state);
			case BUTTON_7:
				return new EventButton7((StateValueEnum) state);
			case BUTTON_8:
				return new EventButton8((StateValueEnum) state);
			case DIGITAL_0:
				return new EventDigital0((StateValueEnum) state);
			case DIGITAL_1:
				return new EventDigital1((StateValueEnum) state);
			case DIGITAL_2:
				return new EventDigital2((StateValueEnum) state);
			case DIGITAL_3:
				return new EventDigital3((StateValueEnum) state);
			case DIGITAL_4:
				return new EventDigital4((StateValueEnum) state);
			case DIGITAL_5:
				return new EventDigital5((StateValueEnum) state);
			case DIGITAL_6:
				return new EventDigital6((StateValueEnum) state);
			case DIGITAL_7:
				return new EventDigital7((StateValueEnum) state);
			case DIGITAL_8:
				return new EventDigital8((StateValueEnum) state);
			case IREVENT:
				// IREVENT is the only case that casts to Integer; for example, a parsed Integer 3
				// is passed straight to EventIR, while a StateValueEnum would be caught as a
				// ClassCastException and give null.
				return new EventIR((Integer) state);
			// EventEnum constants without a case here give null.
			default:
				return null;
			}
		} catch (ClassCastException | NullPointerException | IllegalArgumentException ex) {
			// After printing the stack trace to standard error, control falls through to the null
			// return.
			ex.printStackTrace();
		}
		return null;

	}

	/**
	 * Returns proper event instance
	 * 
	 * @param event
	 * @param iRoomParameterVO
	 * @return event
	 */
	public static AbstractEvent<?> getEvent(EventEnum event, IIRoomParameterVO<?> iRoomParameterVO) {
		// A null parameter object throws NullPointerException here, outside the other overload's
		// try, so it reaches the caller.
		return getEvent(event, iRoomParameterVO.getIValueWithRange().getCurrentValue());
	}

	/**
	 * Prints a case label and an empty return line for each EventEnum constant in declaration
	 * order; nothing in this class calls it.
	 */
	public static void main(String[] args) {
		for (EventEnum command : EventEnum.values()) {
			System.out.println("case " + command + ":\nreturn ;");
		}
	}

}
