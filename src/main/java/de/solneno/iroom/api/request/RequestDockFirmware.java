package de.solneno.iroom.api.request;

import de.solneno.iroom.api.data.types.RequestEnum;

/**
 * A Request to get the DOCK Firmware Version.
 */
public class RequestDockFirmware extends AbstractRequest {	
	private static final long serialVersionUID = -5512274205187225917L;


	/**
	 * Creates an {@link RequestDockFirmware} instance.
	 */
	public RequestDockFirmware() {
		// Sends a fixed value of 1 as the request payload.
		super(RequestEnum.DOCK_FIRMWARE, 1);
	}

}
