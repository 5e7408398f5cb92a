package de.solneno.iroom.api.request;

import de.solneno.iroom.api.data.types.RequestEnum;

import org.apache.commons.lang3.SerializationUtils;

/**
 * A Request to ask the device's current volume. Valid values are between 0-100%.
 */
public class RequestVolume extends AbstractRequest {
	private static final long serialVersionUID = 4570036049321966719L;

	/**
	 * Creates an {@link RequestVolume} instance.
	 */
	public RequestVolume() {
		// The enum's parameter object is shared by every user of VOLUME, so a deep copy keeps
		// changes made to this request from reaching the enum or other requests.
		super(RequestEnum.VOLUME, SerializationUtils.clone(RequestEnum.VOLUME.getIIRoomParameterVO()));
	}

}
