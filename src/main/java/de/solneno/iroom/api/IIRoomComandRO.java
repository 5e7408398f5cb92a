/*
 * Read-only view of a command: its type, command type and parameter, and the ';'-terminated text
 * sent to the device.
 */
package de.solneno.iroom.api;

import de.solneno.iroom.api.data.IIRoomComandType;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.TypeEnum;

import java.io.Serializable;

public interface IIRoomComandRO extends Serializable {

	TypeEnum getTypeEnum();

	IIRoomParameterVO<?> getIRoomParameterVO();

	IIRoomComandType getIRoomCommandType();

	String buildStringRepresentation();

}
