package de.solneno.iroom.api.request;

import de.solneno.iroom.api.data.types.RequestEnum;

/**
 * Request to get informed about the device state.
 */
public class RequestAliveState extends AbstractRequest {	
	private static final long serialVersionUID = 743256847454538262L;

	/**
	 * Creates an {@link RequestAliveState} instance.
	 */
	public RequestAliveState() {
		// The value 1 is the only payload sent with an alive request; no caller can pass another
		// value.
		super(RequestEnum.ALIVE, 1);
	}

}
