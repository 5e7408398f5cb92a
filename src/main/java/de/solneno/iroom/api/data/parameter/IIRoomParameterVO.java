/*
 * Contract for a parameter: it gives access to the bounded value holder, converts device text into
 * T, and returns the current value as text to send.
 */
package de.solneno.iroom.api.data.parameter;

import de.solneno.iroom.utils.range.IValueWithRangeLimitation;

import java.io.Serializable;

public interface IIRoomParameterVO<T extends Comparable<? super T> & Serializable> extends Serializable {

	public IValueWithRangeLimitation<T> getIValueWithRange();

	public T parseValue(String toParse);

	public String getParameterValue();
}
