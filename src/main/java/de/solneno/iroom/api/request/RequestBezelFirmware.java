package de.solneno.iroom.api.request;

import de.solneno.iroom.api.data.types.RequestEnum;

/**
 * A Request to get the Bezel Firmware Version.
 */
public class RequestBezelFirmware extends AbstractRequest {	
	private static final long serialVersionUID = -8106698411278819429L;

	/**
	 * Creates an {@link RequestBezelFirmware} instance.
	 */
	public RequestBezelFirmware() {
		// Sends a fixed value of 1 as the request payload.
		super(RequestEnum.BEZEL_FIRMWARE, 1);
	}

}
