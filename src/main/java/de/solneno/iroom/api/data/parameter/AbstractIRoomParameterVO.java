/*
 * Shared base for parameter objects. It stores the value-with-range holder that subclasses read to
 * strip units, check ranges and render the current value, and it exposes that holder through
 * getIValueWithRange.
 */
package de.solneno.iroom.api.data.parameter;

import de.solneno.iroom.utils.range.IValueWithRangeLimitation;

import java.io.Serializable;

public abstract class AbstractIRoomParameterVO<T extends Comparable<? super T> & Serializable> implements
        IIRoomParameterVO<T> {

    private static final long serialVersionUID = 7754861913835946021L;
	/**
	 * Protected so that subclasses call getUnit, getRange and getCurrentValue on it directly. It
	 * is null for IRoomParameterNull, which passes null to the constructor.
	 */
	protected IValueWithRangeLimitation<T> valueWithRange;

	public AbstractIRoomParameterVO(final IValueWithRangeLimitation<T> valueWithRange) {
		this.valueWithRange = valueWithRange;
	}

	@Override
	public IValueWithRangeLimitation<T> getIValueWithRange() {
		return valueWithRange;
	}

    public String toString() {
        return "AbstractIRoomParameterVO [valueWithRange=" + valueWithRange + "]";
    }
}
