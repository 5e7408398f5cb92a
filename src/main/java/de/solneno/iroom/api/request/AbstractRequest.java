/*
 * Marks every subclass as a command of type REQUEST, so a subclass only picks its RequestEnum and
 * passes either a plain comparable value or a parameter object to the shared command base.
 */
package de.solneno.iroom.api.request;

import de.solneno.iroom.api.AbstractIRoomCommand;
import de.solneno.iroom.api.IIRoomSendCommand;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.RequestEnum;
import de.solneno.iroom.api.data.types.TypeEnum;

/**
 * Base class for requests sent to an iRoom server.
 */
public abstract class AbstractRequest extends AbstractIRoomCommand<RequestEnum> implements IIRoomSendCommand {
	private static final long serialVersionUID = -5968730402489256665L;

	protected AbstractRequest(RequestEnum requestCommandEnum, Comparable value) {
		super(TypeEnum.REQUEST, requestCommandEnum, value);
	}
	
	/**
	 * Subclasses pass a clone of the enum's parameter object, so each request holds its own copy
	 * instead of the instance stored on the enum constant.
	 */
	protected AbstractRequest(RequestEnum requestCommandEnum, IIRoomParameterVO iRoomParameterVO) {
		super(TypeEnum.REQUEST, requestCommandEnum, iRoomParameterVO);
	}

}
