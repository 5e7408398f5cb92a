/*
 * Turns a command shortcut plus parameter text into a typed command object in two stages. The
 * string overload finds the CommandEnum constant and has that constant's parameter object parse
 * the text. It then passes the parsed value to the enum overload, which picks the concrete class
 * and casts the value to the type its constructor takes. A third overload skips parsing and uses a
 * parameter object's current value. Unknown shortcuts, null parses and the caught cast or argument
 * errors all end as null.
 */
package de.solneno.iroom.api.factory;

import de.solneno.iroom.api.command.AbstractCommand;
import de.solneno.iroom.api.command.CommandBeep;
import de.solneno.iroom.api.command.CommandIDock;
import de.solneno.iroom.api.command.CommandLed0;
import de.solneno.iroom.api.command.CommandLed1;
import de.solneno.iroom.api.command.CommandLed2;
import de.solneno.iroom.api.command.CommandLed3;
import de.solneno.iroom.api.command.CommandLed4;
import de.solneno.iroom.api.command.CommandLed5;
import de.solneno.iroom.api.command.CommandLed6;
import de.solneno.iroom.api.command.CommandLed7;
import de.solneno.iroom.api.command.CommandLed8;
import de.solneno.iroom.api.command.CommandMusic;
import de.solneno.iroom.api.command.CommandRelay0;
import de.solneno.iroom.api.command.CommandVolume;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.CommandEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * Command factory
 *
 */
public class CommandFactory {

	/***
	 * Creates a command from type shortcut and parameter string
	 * 
	 * @param command
	 * @param parameter
	 * @return
	 */
	public static AbstractCommand getCommand(String command, String parameter) {
		/**
		 * No command string
		 */
		if (command == null) {
			return null;
		}
		/**
		 * Gets the command from shortcut
		 */
		CommandEnum commandEnum = CommandEnum.fromApiShortcutDescription(command);
		/**
		 * No command available for shortcut
		 */
		if (commandEnum == null) {
			return null;
		}
		/**
		 * Parses the value from string parameter
		 */
		Comparable<?> state = commandEnum.getIIRoomParameterVO().parseValue(parameter);
		if (state != null) {
			/**
			 * Creates command of type with parameter
			 */
			return getCommand(commandEnum, state);
		}
		return null;
	}

	/**
	 * Returns proper command instance
	 * 
	 * @param commandEnum
	 * @param state
	 * @return command instance
	 */
	public static AbstractCommand getCommand(CommandEnum commandEnum, Comparable<?> state) {

		try {
			// Switching on a null commandEnum throws NullPointerException, which the catch below
			// turns into a null result.
			switch (commandEnum) {
			case BEEP:
				// BEEP takes a Double, the LED and volume cases take Integer, and the dock, relay
				// and music cases take StateValueEnum. A parsed Integer 5 for LED_3 reaches
				// CommandLed3 unchanged, while a Double 5.0 would throw ClassCastException, be
				// caught and give null.
				return new CommandBeep((Double) state);
			case DOCK:
				return new CommandIDock((StateValueEnum) state);
			case LED_0:
				return new CommandLed0((Integer) state);
			case LED_1:
				return new CommandLed1((Integer) state);
			case LED_2:
				return new CommandLed2((Integer) state);
			case LED_3:
				return new CommandLed3((Integer) state);
			case LED_4:
				return new CommandLed4((Integer) state);
			case LED_5:
				return new CommandLed5((Integer) state);
			case LED_6:
				return new CommandLed6((Integer) state);
			case LED_7:
				return new CommandLed7((Integer) state);
			case LED_8:
				return new CommandLed8((Integer) state);
			case RELAY_0:
				return new CommandRelay0((StateValueEnum) state);
			case VOLUME_CONTROL:
				return new CommandVolume((Integer) state);
			case MUSIC_CONTROL:
				return new CommandMusic((StateValueEnum) state);
			// Any CommandEnum constant without a case here yields null.
			default:
				return null;
			}
		} catch (ClassCastException | NullPointerException | IllegalArgumentException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Creates AbstractCommand with low level value objects
	 * 
	 * @param command
	 * @return
	 */
	public static AbstractCommand getCommand(CommandEnum command, IIRoomParameterVO<?> iRoomParameterVO) {
		// If the parameter object is null, the NullPointerException is thrown here, before the
		// other overload's try, so it reaches the caller.
		return getCommand(command, iRoomParameterVO.getIValueWithRange().getCurrentValue());
	}

	/**
	 * Prints a case label and an empty return line for each CommandEnum constant in declaration
	 * order; nothing in this class calls it.
	 */
	public static void main(String[] args) {
		for (CommandEnum command : CommandEnum.values()) {
			System.out.println("case " + command + ":\nreturn ;");
		}
	}
}
