package de.solneno.iroom.api.request;

import de.solneno.iroom.api.data.types.RequestEnum;

import org.apache.commons.lang3.SerializationUtils;

/**
 * A command to reboot the Friday.
 */
public class RequestReboot extends AbstractRequest {

	private static final long serialVersionUID = 7117185251717889092L;

	/**
	 * Creates a {@link RequestReboot} instance.
	 */
	public RequestReboot() {
		// The enum's parameter object is shared by every user of REBOOT, so each request works on
		// its own deep copy and changes never reach the enum.
		super(RequestEnum.REBOOT, SerializationUtils.clone(RequestEnum.REBOOT.getIIRoomParameterVO()));
	}

}
