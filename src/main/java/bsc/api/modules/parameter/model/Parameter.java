/*
 * Describes one named, typed setting whose value, limits and step are all kept as strings, with
 * type holding the name of a Type constant. Each constructor group fills one kind: STRING from a
 * name and value with an optional maxValue, PRESET from a string array or from an enum's
 * constants, NUMBER from doubles with unit, bounds and step, and BOOLEAN from a boolean. Overloads
 * chain toward the widest constructor of their group and pass null for anything left out. That
 * null stays null rather than becoming the text "null"; the no-argument constructor leaves even
 * type null.
 */
package bsc.api.modules.parameter.model;

import java.util.Arrays;

public class Parameter implements IModelParameter {

	private static final long serialVersionUID = 5084842515305988202L;

	public static enum Type {
		NUMBER, STRING, PRESET, BOOLEAN
	}

	public String name;
	public String section;
	public String value;
	public String measuringUnit;
	public String type;
	public String minValue;
	public String maxValue;
	public String stepSize;
	public String[] presets;

	public Parameter() {
	}

	public Parameter(String name) {
		this.name = name;
		this.type = Type.STRING.toString();
	}

	public Parameter(String name, String value) {
		// The cast selects the Integer overload, so maxValue ends up null.
		this(name, value, (Integer)null);
	}

	public Parameter(String name, String value, int maxValue) {
		this(name, value, Integer.valueOf(maxValue));
	}

	public Parameter(String name, String value, Integer maxValue) {
		this(name, value, maxValue, null);
	}

	public Parameter(String name, String value, Integer maxValue, String section) {
		this.name = name;
		this.type = Type.STRING.toString();
		this.value = value;
		// An Integer max of 10 is stored as "10", while a null max stays null.
		this.maxValue = (maxValue == null ? null : maxValue.toString());
		this.section = section;
	}

	public Parameter(String name, String[] presets) {
		this(name, presets, null);
	}

	public Parameter(String name, String[] presets, String value) {
		this(name, presets, value, null);
	}

	public Parameter(String name, String[] presets, String value, String section) {
		this.name = name;
		this.type = Type.PRESET.toString();
		this.presets = presets;
		this.value = value;
		this.section = section;
	}

	public Parameter(String name, double value) {
		// The String cast picks the unit overload, leaving measuringUnit, the bounds and the step
		// null.
		this(name, value, (String)null);
	}

	public Parameter(String name, double value, String measuringUnit) {
		this(name, Double.valueOf(value), measuringUnit, (Double)null, (Double)null, (Double)null);
	}

	public Parameter(String name, double value, String measuringUnit, double minValue, double maxValue) {
		this(name, Double.valueOf(value), measuringUnit, Double.valueOf(minValue), Double.valueOf(maxValue), (Double)null);
	}

	public Parameter(String name, double value, String measuringUnit, double minValue, double maxValue, double stepSize) {
		this(name, Double.valueOf(value), measuringUnit, Double.valueOf(minValue), Double.valueOf(maxValue), Double.valueOf(stepSize));
	}

	public Parameter(String name, Double value, String measuringUnit, Double minValue, Double maxValue, Double stepSize) {
		this(name, value, measuringUnit, minValue, maxValue, stepSize, null);
	}

	public Parameter(String name, Double value, String measuringUnit, Double minValue, Double maxValue, Double stepSize, String section) {
		this.name = name;
		this.type = Type.NUMBER.toString();
		// Double.toString produces the text, so a value of 21 becomes "21.0", and bounds 5 and 30
		// become "5.0" and "30.0".
		this.value = (value == null ? null : value.toString());
		this.measuringUnit = measuringUnit;
		this.minValue = (minValue == null ? null : minValue.toString());
		this.maxValue = (maxValue == null ? null : maxValue.toString());
		this.stepSize = (stepSize == null ? null : stepSize.toString());
		this.section = section;
	}

	/**
	 * A null enum throws NullPointerException at value.toString(). For example, Parameter("t",
	 * Type.STRING) gets value "STRING" and presets NUMBER, STRING, PRESET, BOOLEAN.
	 */
	public Parameter(String name, Enum<?> value) {
		this.name = name;
		this.type = Type.PRESET.toString();
		this.value = value.toString();
		// the declaring class also covers constants with their own bodies
		Class<Enum<?>> enumClazz = (Class<Enum<?>>)value.getDeclaringClass();
		// The constants come back in declaration order, so presets keep that order.
		Enum<?>[] enumValues = enumClazz.getEnumConstants();
		presets = new String[enumValues.length];
		for (int i = 0; i < enumValues.length; i++){
			presets[i] = enumValues[i].toString();
		}
	}

	public Parameter(String name, boolean value){
		this.name = name;
		this.type = Type.BOOLEAN.toString();
		this.value = String.valueOf(value);
	}

	@Override
	public String toString() {
		// Arrays.toString prints "null" for a null presets array instead of throwing.
		return "Parameter [name=" + name + ", section=" + section + ", value=" + value + ", measuringUnit=" + measuringUnit + ", type=" + type + ", minValue=" + minValue + ", maxValue=" + maxValue + ", stepSize=" + stepSize + ", presets=" + Arrays.toString(presets) + "]";
	}

}
