/*
 * Static factories that build parameter objects from a default value and the limits it may take.
 * Each method wraps the default in a current-value holder (CurrentValueNumber or
 * CurrentValueEnum), binds it to an IntegerRange, DoubleRange or EnumRange, optionally attaches a
 * unit, and passes that holder to the matching parameter class. The resulting parameter later uses
 * the same holder to strip the unit from incoming text, check the range and render the current
 * value. Overloads differ only in whether a unit is given and whether allowed states arrive as a
 * Set or as varargs.
 */
package de.solneno.iroom.api.data;

import de.solneno.iroom.api.data.parameter.IRoomParameterDouble;
import de.solneno.iroom.api.data.parameter.IRoomParameterInteger;
import de.solneno.iroom.api.data.parameter.IRoomParameterStateValueEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;
import de.solneno.iroom.utils.range.CurrentValueEnum;
import de.solneno.iroom.utils.range.CurrentValueNumber;
import de.solneno.iroom.utils.range.DoubleRange;
import de.solneno.iroom.utils.range.EnumRange;
import de.solneno.iroom.utils.range.IntegerRange;
import de.solneno.iroom.utils.range.UnitEnum;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class DefaultIRoomParameterVOCreator {

	/** Create {@link IRoomParameterInteger} */
	public static IRoomParameterInteger createIRoomParameterInteger(final Integer defaultValue,
	        final Integer rangeMin, final Integer rangeMax, final UnitEnum unit) {
		// rangeMin and rangeMax become the IntegerRange that parseValue checks against, and the
		// unit is the text that parseValue removes before decoding.
		return new IRoomParameterInteger(new CurrentValueNumber<>(defaultValue, new IntegerRange(rangeMin, rangeMax),
		        unit));
	}

	/** Create {@link IRoomParameterInteger} */
	public static IRoomParameterInteger createIRoomParameterInteger(final Integer defaultValue,
	        final Integer rangeMin, final Integer rangeMax) {
		// Same as the unit overload, except that CurrentValueNumber is built without a unit
		// argument.
		return new IRoomParameterInteger(new CurrentValueNumber<>(defaultValue, new IntegerRange(rangeMin, rangeMax)));
	}

	/** Create {@link IRoomParameterDouble} */
	public static IRoomParameterDouble createIRoomParameterrDouble(final Double defaultValue, final Double rangeMin,
	        final Double rangeMax, final UnitEnum unit) {
		// Double counterpart of the integer factory: a DoubleRange bounds the value, and the unit
		// is attached as text to strip.
		return new IRoomParameterDouble(new CurrentValueNumber<>(defaultValue, new DoubleRange(rangeMin, rangeMax),
		        unit));
	}

	/** Create {@link IRoomParameterDouble} */
	public static IRoomParameterDouble createIRoomParameterDouble(final Double defaultValue, final Double rangeMin,
	        final Double rangeMax) {
		// Same as the unit overload, except that no unit is handed to CurrentValueNumber.
		return new IRoomParameterDouble(new CurrentValueNumber<>(defaultValue, new DoubleRange(rangeMin, rangeMax)));
	}

	/** Create {@link IRoomParameterStateValueEnum} */
	public static IRoomParameterStateValueEnum createIRoomParameterStateValueEnum(final StateValueEnum defaultValue,
	        final Set<StateValueEnum> stateValueEnums, final UnitEnum unit) {
		// The caller's Set goes into EnumRange as given, so its contents decide which states
		// parseValue accepts.
		return new IRoomParameterStateValueEnum(new CurrentValueEnum<>(defaultValue, new EnumRange(stateValueEnums),
		        unit));
	}

	/** Create {@link IRoomParameterStateValueEnum} */
	public static IRoomParameterStateValueEnum createIRoomParameterStateValueEnum(final StateValueEnum defaultValue,
	        final UnitEnum unit, final StateValueEnum... stateValueEnums) {
		// The varargs are copied into a LinkedHashSet, which keeps the order given and keeps a
		// repeated state only once, at its first position. Passing no states yields an empty set.
		return new IRoomParameterStateValueEnum(new CurrentValueEnum<>(defaultValue, new EnumRange(new LinkedHashSet<StateValueEnum>(
		        Arrays.asList(stateValueEnums))), unit));
	}

	/** Create {@link IRoomParameterStateValueEnum} */
	public static IRoomParameterStateValueEnum createIRoomParameterStateValueEnum(final StateValueEnum defaultValue,
	        final Set<StateValueEnum> stateValueEnums) {
		// Set-based overload without a unit; the given Set is handed to EnumRange directly.
		return new IRoomParameterStateValueEnum(new CurrentValueEnum<>(defaultValue, new EnumRange(stateValueEnums)));
	}

	/** Create {@link IRoomParameterStateValueEnum} */
	public static IRoomParameterStateValueEnum createIRoomParameterStateValueEnum(final StateValueEnum defaultValue,
	        final StateValueEnum... stateValueEnums) {
		// Varargs overload without a unit; the states are deduplicated in order through a
		// LinkedHashSet, as in the unit version.
		return new IRoomParameterStateValueEnum(new CurrentValueEnum<>(defaultValue, new EnumRange(new LinkedHashSet<StateValueEnum>(
		        Arrays.asList(stateValueEnums)))));
	}

}
