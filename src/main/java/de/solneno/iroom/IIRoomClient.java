/*
 * Contract for a client that connects to a device, queues outgoing commands and hands incoming
 * commands and connection changes to registered listeners.
 */
package de.solneno.iroom;

import de.solneno.iroom.api.IIRoomSendCommand;

import java.util.List;

public interface IIRoomClient {

	boolean connect();

	void disconnect();

	boolean isConnected();

	boolean send(IIRoomSendCommand iIRoomSendCommand);

	void addListener(IIRoomDataListener iRoomDataListener);

	void removeListener(IIRoomDataListener iRoomDataListener);

	List<IIRoomDataListener> getListeners();

}
