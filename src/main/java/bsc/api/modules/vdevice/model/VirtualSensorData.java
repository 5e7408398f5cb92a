/*
 * Describes a sensor to be created on a virtual device: the sensor's class as a class name, its
 * name, and an optional value range, step size and measuring unit. Constructors accept the class
 * either as a string or as a Class of an ASensor subtype. A Class is turned into a string with
 * getName, so both forms store the same kind of value.
 */
package bsc.api.modules.vdevice.model;

import bsc.api.basic.model.ASensor;

public class VirtualSensorData
		implements	IModelVDevice {
	
	private static final long	serialVersionUID	= -8104046587558848186L;
	
	protected	String	sensorClass;
	
	protected	String	name;
	
	/**
	 * The range and step fields are boxed, so they stay null when a constructor without numeric
	 * arguments is used. Their getters can therefore return null.
	 */
	protected	Double	minValue;
						
	protected	Double	maxValue;
						
	protected	Double	stepping;
						
	protected	String	measuringUnit;
						
	/**
	 * Leaves every field null.
	 */
	protected	VirtualSensorData() {
	}
	
	public VirtualSensorData(
			String sensorClass,
			String name) {
		this.sensorClass = sensorClass;
		this.name = name;
	}
	
	public VirtualSensorData(
			Class<? extends ASensor>sensorClass,
			String name) {
		// Throws NullPointerException if sensorClass is null, because getName is called on it
		// before delegating.
		this(sensorClass.getName(), name);
	}
	
	public VirtualSensorData(
			String sensorClass,
			String name,
			double minValue,
			double maxValue,
			double stepping,
			String measuringUnit) {
		this.sensorClass = sensorClass;
		this.name = name;
		// The double arguments are autoboxed, so all three numeric fields end up non-null, for
		// example 0.0, 100.0 and 0.5.
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepping = stepping;
		this.measuringUnit = measuringUnit;
	}
	
	public VirtualSensorData(
			Class<? extends ASensor> sensorClass,
			String name,
			double minValue,
			double maxValue,
			double stepping,
			String measuringUnit) {
		this.sensorClass = sensorClass.getName();
		this.name = name;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepping = stepping;
		this.measuringUnit = measuringUnit;
	}
	
	public	String	getSensorClass() {
		return	sensorClass;
	}
	
	public	void	setSensorClass(
			String sensorClass) {
		this.sensorClass = sensorClass;
	}
	
	public	String	getName() {
		return	name;
	}
	
	public	void	setName(
			String name) {
		this.name = name;
	}
	
	public	Double	getMinValue() {
		return	minValue;
	}
	
	/**
	 * The setters take primitive double. Once a numeric field has been set through them, it cannot
	 * be reset to null.
	 */
	public	void	setMinValue(
			double minValue) {
		this.minValue = minValue;
	}
	
	public	Double	getMaxValue() {
		return	maxValue;
	}
	
	public	void	setMaxValue(
			double maxValue) {
		this.maxValue = maxValue;
	}
	
	public	Double	getStepping() {
		return	stepping;
	}
	
	public	void	setStepping(
			double stepping) {
		this.stepping = stepping;
	}
	
	public	String	getMeasuringUnit() {
		return	measuringUnit;
	}
	
	public	void	setMeasuringUnit(
			String measuringUnit) {
		this.measuringUnit = measuringUnit;
	}
}
