/*
 * Base for commands exchanged with the device: a type, a command type and a parameter holding the
 * value, which buildStringRepresentation turns into wire text. The value constructor checks the
 * value against the command type's range. It then stores the value in a deep copy of the command
 * type's parameter, so the shared template keeps its own value. The other constructor stores a
 * given parameter as is, without any check.
 */
package de.solneno.iroom.api;

import de.solneno.iroom.api.data.IIRoomComandType;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.TypeEnum;

import java.io.Serializable;

import org.apache.commons.lang3.SerializationUtils;

public class AbstractIRoomCommand<IROOMCOMMANDTYPE extends IIRoomComandType>
		implements Serializable, IIRoomComandRO {

	private static final long serialVersionUID = 7809778927908362935L;

	protected final TypeEnum typeEnum;

	protected final IROOMCOMMANDTYPE iRoomCommandType;

	protected final IIRoomParameterVO iRoomParameterVO;

	protected AbstractIRoomCommand(final TypeEnum typeEnum, final IROOMCOMMANDTYPE iRoomCommandType,
			final Comparable<?> value) {

		// A value outside the range throws IllegalArgumentException, so a command built through
		// this constructor holds only an in-range value.
		if (iRoomCommandType.getIIRoomParameterVO().getIValueWithRange().getRange().isValueInRange(value)) {

			this.typeEnum = typeEnum;
			this.iRoomCommandType = iRoomCommandType;

			// The serialization clone copies the whole parameter, so setting the value below
			// leaves the command type's own parameter untouched.
			final IIRoomParameterVO copyObject = SerializationUtils
					.clone(iRoomCommandType.getIIRoomParameterVO());

			copyObject.getIValueWithRange().setCurrentValue(value);

			this.iRoomParameterVO = copyObject;
		} else {
			throw new IllegalArgumentException("Wrong Parameter: " + iRoomCommandType + ", " + value);
		}
	}

	/**
	 * No range check and no copy: the caller's parameter object is shared.
	 */
	protected AbstractIRoomCommand(final TypeEnum typeEnum, final IROOMCOMMANDTYPE iRoomCommand,
			final IIRoomParameterVO<?> iRoomParameterVO) {
		this.typeEnum = typeEnum;
		this.iRoomCommandType = iRoomCommand;
		this.iRoomParameterVO = iRoomParameterVO;
	}


	@Override
	public String buildStringRepresentation() {
		// With type shortcut "T", command shortcut "C" and parameter value 5, this builds
		// "T:C:5;"; a null value gives "T:C;".
		final StringBuilder sb = new StringBuilder();
		sb.append(typeEnum.getApiShortcutDescription());
		sb.append(":");
		sb.append(iRoomCommandType.getApiShortcutDescription());
		if (iRoomParameterVO.getParameterValue() != null) {
			sb.append(":");
			sb.append(iRoomParameterVO.getParameterValue());
		}
		sb.append(";");

		return sb.toString();
	}

	@Override
	public TypeEnum getTypeEnum() {
		return typeEnum;
	}

	@Override
	public IIRoomParameterVO<?> getIRoomParameterVO() {
		return iRoomParameterVO;
	}

	@Override
	public IROOMCOMMANDTYPE getIRoomCommandType() {
		return iRoomCommandType;
	}

	@Override
	public String toString() {
		return "AbstractIRoomCommand ('" + getClass().getSimpleName() + "') [typeEnum=" + typeEnum
				+ ", iRoomCommandType=" + iRoomCommandType + ", iRoomParameterVO="
				+ (iRoomParameterVO.getIValueWithRange() != null ? iRoomParameterVO.getIValueWithRange().getCurrentValue() : null) + "]";
	}

}
