package de.solneno.iroom.api.request;

import de.solneno.iroom.api.data.types.RequestEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * Request to get all informations from Friday device.
 */
public class RequestAll extends AbstractRequest {
	private static final long serialVersionUID = -6429991882951998823L;

	/**
	 * Creates an {@link RequestAll} instance.
	 */
	public RequestAll() {
		// An INF_UPDATE request with the STANDARD state value asks for all information at once.
		super(RequestEnum.INF_UPDATE, StateValueEnum.STANDARD);
	}

}
