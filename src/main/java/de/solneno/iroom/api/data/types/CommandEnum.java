/*
 * Lists the commands that can be sent, pairing each wire shortcut string with a parameter object
 * that holds its current value and allowed range. The constants are built once when the enum is
 * initialised, and getIIRoomParameterVO hands every caller that same stored instance for a given
 * command. Incoming text is mapped to a constant with fromApiShortcutDescription. The constant's
 * parameter then turns values to and from their string form, and BEEP overrides that conversion to
 * work in tenths of a second.
 */
package de.solneno.iroom.api.data.types;

import de.solneno.iroom.api.data.DefaultIRoomParameterVOCreator;
import de.solneno.iroom.api.data.IIRoomComandType;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.parameter.IRoomParameterDouble;
import de.solneno.iroom.api.data.parameter.IRoomParameterStateValueEnum;
import de.solneno.iroom.utils.range.CurrentValueEnum;
import de.solneno.iroom.utils.range.CurrentValueNumber;
import de.solneno.iroom.utils.range.DoubleRange;
import de.solneno.iroom.utils.range.EnumRange;
import de.solneno.iroom.utils.range.UnitEnum;

import java.util.EnumSet;
import java.util.Objects;

public enum CommandEnum implements IIRoomComandType {

    /**
     * BEEP is an anonymous subclass of the double parameter so that its value, held in seconds and
     * starting at 1, can use its own text form while the range and unit stay those of the
     * superclass.
     */
    BEEP("beep", new IRoomParameterDouble(new CurrentValueNumber<Double>(1D, new DoubleRange(0.1d, 10d, 0.1d), UnitEnum.SECONDS)) {

        private static final long serialVersionUID = 8845621007077482400L;

        @Override
        public String getParameterValue() {
            // Multiplying by 10 and rounding to a whole number drops anything finer than a tenth,
            // so 0.25 seconds becomes Math.round(2.5) = 3 and is written "3", while 1.0 is written
            // "10".
            return Long.toString(Math.round(valueWithRange.getCurrentValue() * 10));
        }

        // A null input returns null without reaching the superclass. Any other text must parse as
        // a double, or Double.parseDouble throws NumberFormatException. The quotient is turned
        // back into text so the superclass parser receives seconds, so "3" arrives as "0.3".
        @Override
        public Double parseValue(final String toParse) {
            // Read back in tenths of a second as written above: "10" is 1 second.
            return toParse != null ? super.parseValue(Double.toString(Double.parseDouble(toParse) / 10)) : null;
        }

    }),
    /**
     * The shortcut "idock" differs from the constant name, so wire text must go through
     * fromApiShortcutDescription rather than valueOf. The state starts at CLOSE, and CLOSE, OPEN
     * and TOGGLE are admitted.
     */
    DOCK("idock", new IRoomParameterStateValueEnum(new CurrentValueEnum<>(StateValueEnum.CLOSE, new EnumRange(EnumSet.of(StateValueEnum.CLOSE, StateValueEnum.OPEN, StateValueEnum.TOGGLE))))),
    LED_0("led0", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
    LED_1("led1", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
    LED_2("led2", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
    LED_3("led3", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
    LED_4("led4", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
    LED_5("led5", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
    LED_6("led6", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
    LED_7("led7", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
    LED_8("led8", DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0, 0, 100, UnitEnum.PERCENT)),
    RELAY_0("relay0", new IRoomParameterStateValueEnum(new CurrentValueEnum<>(StateValueEnum.CLOSE,
            new EnumRange(EnumSet.of(StateValueEnum.CLOSE, StateValueEnum.OPEN, StateValueEnum.TOGGLE))))),
    VOLUME_CONTROL("volume",DefaultIRoomParameterVOCreator.createIRoomParameterInteger(0,0,100,UnitEnum.PERCENT)),
	/**
	 * The music state starts at PAUSE and admits PLAY, PAUSE, NEXT, PREVIOUS and PLAY_PAUSE.
	 */
	MUSIC_CONTROL("music", new IRoomParameterStateValueEnum(new CurrentValueEnum<>(StateValueEnum.PAUSE,
			new EnumRange(EnumSet.of(StateValueEnum.PLAY, StateValueEnum.PAUSE, StateValueEnum.NEXT, StateValueEnum.PREVIOUS, StateValueEnum.PLAY_PAUSE)))));

	private final String apiShortcutDescription;
    /**
     * Declared raw so that constants whose parameters hold different value types (Double, integer,
     * state enum) can share one field. The getter widens it to a wildcard, so callers must check
     * the concrete parameter type before reading a value.
     */
    private final IIRoomParameterVO iRoomParameterVO;

    /**
     * Get the commands parameter.
     *
     * @return the parameter.
     */
    @Override
    public IIRoomParameterVO<?> getIIRoomParameterVO() {
        return iRoomParameterVO;
    }

    private CommandEnum(String apiShortcutDescription, final IIRoomParameterVO iRoomParameterVO) {
        this.apiShortcutDescription = apiShortcutDescription;
        this.iRoomParameterVO = iRoomParameterVO;
    }

    /**
     * Gets the api shortcut description of this {@link CommandEnum}
     *
     * @return a {@link String} of the api shortcut of this {@link CommandEnum}
     */
    @Override
    public String getApiShortcutDescription() {
        return apiShortcutDescription;
    }

    /**
     * Gets the enum by the given apiShortcutDescription
     *
     * @param apiShortcutDescription the {@link String} containing the apiShortcutDescription of the searched {@link CommandEnum}
     * @return the {@link CommandEnum} of describing the apiShortcutDescription
     */
    public static CommandEnum fromApiShortcutDescription(String apiShortcutDescription) {
        // A null argument fails fast with a NullPointerException carrying this message instead of
        // silently matching nothing.
        Objects.requireNonNull(apiShortcutDescription, "apiShortcutDescription must not be null");
        // Linear, case-sensitive scan over the copy that values() returns. The shortcuts are
        // distinct within this enum, so at most one constant can match.
        for (CommandEnum commandEnum : CommandEnum.values()) {
            if (commandEnum.getApiShortcutDescription().equals(apiShortcutDescription)) {
                return commandEnum;
            }
        }
        // An unknown shortcut yields null, which callers must handle. "beep" and "volume" also
        // appear in other enums with different parameters, so the enum searched must match the
        // kind of message.
        return null;
    }
}
