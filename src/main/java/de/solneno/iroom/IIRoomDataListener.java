/*
 * Joins the connection callbacks and the received-command callback into the one listener type that
 * clients register.
 */
package de.solneno.iroom;

public interface IIRoomDataListener extends
		IIRoomConnectionListener,
		IIRoomReceiveListener {

}
