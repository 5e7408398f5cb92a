package de.solneno.iroom.sdk.controller;

import de.solneno.iroom.api.IIRoomReceiveCommand;

/**
 * Based on the received update from iRoom stored in {@linkplain IIRoomReceiveCommand}
 * a {@link IUpdateHandler} will transform it into more high level
 * {@link AIRoomConnectionObject}s.
 * 
 * <p>
 * Such an update handler can transform the interpreted {@linkplain IIRoomReceiveCommand} with the help of
 * {@link IRoomMessageFactory} into a specific or multiple
 * {@link AIRoomConnectionObject}s. These will be delegated to the provided
 * controller instance.
 * </p>
 */
public interface IUpdateHandler {

	/**
	 * Called for each received command on the connection's receive path; implementations handle
	 * their own errors, as a thrown exception is not caught by the connection.
	 */
	void update(IIRoomReceiveCommand iRoomReceiveCommand, IRoomConnection connection);
}
