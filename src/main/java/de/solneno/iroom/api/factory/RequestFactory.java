package de.solneno.iroom.api.factory;

import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.RequestEnum;
import de.solneno.iroom.api.request.AbstractRequest;
import de.solneno.iroom.api.request.RequestAliveState;
import de.solneno.iroom.api.request.RequestAll;
import de.solneno.iroom.api.request.RequestBezelFirmware;
import de.solneno.iroom.api.request.RequestBootFirmware;
import de.solneno.iroom.api.request.RequestDockFirmware;
import de.solneno.iroom.api.request.RequestReboot;
import de.solneno.iroom.api.request.RequestVolume;

/**
 * Request factory
 *
 */
public class RequestFactory {

	/***
	 * Creates a request from type shortcut and parameter string; parameters are
	 * not used for requests
	 * 
	 * @param type
	 * @param parameter
	 * @return
	 */
	public static AbstractRequest getRequest(String type, String parameter) {
		/**
		 * No request string
		 */
		if (type == null) {
			// A null shortcut short-circuits to null before the enum lookup.
			return null;
		}
		/**
		 * Gets the request from shortcut
		 */
		RequestEnum requestEnum = RequestEnum.fromApiShortcutDescription(type);
		/**
		 * No request available for shortcut
		 */
		if (requestEnum == null) {
			// An unknown request shortcut yields null; the parameter is never examined.
			return null;
		}
		/**
		 * Creates request of type
		 */
		return getRequest(requestEnum);
	}

	/**
	 * Returns proper request instance for request type
	 * 
	 * @param requestEnum
	 * @return request
	 */
	public static AbstractRequest getRequest(RequestEnum requestEnum) {

		// None of these constructors take a state, so the request kind alone decides the instance.
		try {
			switch (requestEnum) {
			case INF_UPDATE:
				return new RequestAll();
			case ALIVE:
				return new RequestAliveState();
			case REBOOT:
				return new RequestReboot();
			case DOCK_FIRMWARE:
				return new RequestDockFirmware();
			case BOOT_FIRMWARE:
				return new RequestBootFirmware();
			case BEZEL_FIRMWARE:
				return new RequestBezelFirmware();
			case VOLUME:
				return new RequestVolume();
			default:
				// RequestEnum values without a case here yield null, so a new value needs its own
				// case.
				return null;
			}
		} catch (ClassCastException | NullPointerException | IllegalArgumentException ex) {
			// Errors are only printed; the caller sees null.
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns proper request instance for request type
	 * 
	 * @param request
	 * @param iRoomParameterVO
	 * @return request
	 */
	public static AbstractRequest getRequest(RequestEnum request, IIRoomParameterVO<?> iRoomParameterVO) {
		// The parameter object is accepted for symmetry with the other factories but never read.
		return getRequest(request);
	}

}
