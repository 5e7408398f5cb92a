/*
 * Contract for a serializable command type that exposes its API shortcut text and the parameter
 * object holding its argument.
 */
package de.solneno.iroom.api.data;

import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;

import java.io.Serializable;

public interface IIRoomComandType extends Serializable {

	public String getApiShortcutDescription();

	public IIRoomParameterVO<?> getIIRoomParameterVO();

}
