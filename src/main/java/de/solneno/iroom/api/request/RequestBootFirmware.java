package de.solneno.iroom.api.request;

import de.solneno.iroom.api.data.types.RequestEnum;

/**
 * A Request to get the Boot Firmware Version.
 */
public class RequestBootFirmware extends AbstractRequest {	
	private static final long serialVersionUID = 3267424370660331258L;

	/**
	 * Creates an {@link RequestBootFirmware} instance.
	 */
	public RequestBootFirmware() {
		// Sends a fixed value of 1 as the request payload.
		super(RequestEnum.BOOT_FIRMWARE, 1);
	}

}
