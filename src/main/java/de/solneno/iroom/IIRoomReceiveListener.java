/*
 * Callback that receives each command parsed from incoming device data.
 */
package de.solneno.iroom;

import de.solneno.iroom.api.IIRoomReceiveCommand;

public interface IIRoomReceiveListener {

	public void update(IIRoomReceiveCommand iRoomReceiveCommand);

}
