package bsc.api.modules.core.model.sensor;

import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ASensor;

import java.text.MessageFormat;

/**
 * The {@link AStateSensor} is a sensor which can collect several states.
 * 
 * @param <E> enumeration type for the state.
 */
public abstract class AStateSensor<E extends Enum<E>> extends ASensor {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = -4360766211922020891L;

	/** It contains the actual state value of the sensor. */
	private E state;

	/**
	 * Parameterless constructor is protected to be used only from sub classes.
	 */
	protected AStateSensor() {
		// The state starts as null until a subclass sets it or calls the default setter.
		super();
	}

	/**
	 * Copy constructor.
	 * 
	 * @param sensor sensor object which will be deep copied.
	 */
	public AStateSensor(AStateSensor<E> sensor) {
		// Only the base constructor copies, so the state of the source is not copied here.
		super(sensor);
	}

	/**
	 * Constructor with the device ID.
	 * 
	 * @param deviceID ID of the device.
	 */
	public AStateSensor(final String deviceID) {
		super(deviceID);
	}

	/**
	 * Gets the current state enumeration value of the sensor.
	 * 
	 * @return current state.
	 */
	public E getState() {
		return state;
	}

	/**
	 * Sets the current state of the sensor.
	 * 
	 * @param state new state value of the sensor.
	 */
	public void setState(final E state) {
		this.state = state;
	}

	/**
	 * Set the default value of this sensor.
	 */
	public abstract void setDefaultState();

	@Override
	public String toString() {
		// A null state is printed as "null" by the message format.
		return MessageFormat.format("{0}, state = {1}", super.toString(), state);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean updateObject(final IUpdateableObject objectInstance) {
		// Any other type, and null, is refused before any field changes.
		if (!(objectInstance instanceof AStateSensor))
			return false;
		final AStateSensor<?> newStateSensor = (AStateSensor<?>) objectInstance;
		// The cast cannot be checked at run time because of erasure, so a sensor with another enum
		// type is accepted here and its state is stored as is.
		state = (E) newStateSensor.state;
		// The state is written before the parent's update runs, so it is changed even when the
		// parent then reports false.
		return super.updateObject(objectInstance);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Null and other types are unequal; the parent check runs first and the state is compared
		// only when it passes.
		boolean equal = objectInstance instanceof AStateSensor;
		if (equal) {
			equal &= super.dataEquals(objectInstance);
			if (equal) {
				final AStateSensor<E> sensor = (AStateSensor<E>) objectInstance;
				// Two null states count as equal; a null against a set state does not.
				if (state != null)
					equal &= state.equals(sensor.state);
				else
					equal &= sensor.state == null;
			}
		}
		return equal;
	}

}
