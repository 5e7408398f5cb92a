package de.solneno.iroom.api.event;

import de.solneno.iroom.api.AbstractIRoomCommand;
import de.solneno.iroom.api.IIRoomReceiveCommand;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.EventEnum;
import de.solneno.iroom.api.data.types.TypeEnum;

import java.io.Serializable;

/**
 * An {@link AbstractIRoomCommand} that encapsulates an {@link EventEnum}. An
 * event is a response of an iRoom server to the current setup and is received
 * by a client.
 *
 */
public abstract class AbstractEvent<T extends Comparable<? super T> & Serializable>
		extends AbstractIRoomCommand<EventEnum> implements IIRoomReceiveCommand {

	private static final long serialVersionUID = -1508694635103095865L;

	/**
	 * @see AbstractIRoomCommand
	 * @param eventEnum
	 *            the <tt>EventEnum</tt> which is associated to this
	 *            <tt>Event</tt>
	 * @param value
	 *            the value of the <tt>Event</tt>
	 */
	protected AbstractEvent(final EventEnum eventEnum, final Comparable value) {
		// Every subclass is fixed to TypeEnum.EVENT, so events always carry the "evn" prefix.
		super(TypeEnum.EVENT, eventEnum, value);
	}

	/**
	 * see {@link AbstractIRoomCommand}
	 *
	 * @param eventEnum the <tt>EventEnum</tt> which is associated to this <tt>Event</tt>
	 * @param parameterVO the <tt>ParameterVO</tt>
	 */
	protected AbstractEvent(final EventEnum eventEnum, final IIRoomParameterVO<T> parameterVO) {
		// Same EVENT type as the value constructor, here built from a prepared parameter object.
		super(TypeEnum.EVENT, eventEnum, parameterVO);
	}

	/**
	 * Unchecked cast: it holds only if the stored value is really a T, e.g. a StateValueEnum for
	 * button events, otherwise a ClassCastException follows at the call site.
	 */
	public T getCurrentValue() {
		return (T) getIRoomParameterVO().getIValueWithRange().getCurrentValue();
	}
}
