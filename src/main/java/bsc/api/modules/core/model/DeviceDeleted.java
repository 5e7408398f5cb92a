package bsc.api.modules.core.model;

/**
 * 
 * The {@link DeviceDeleted} is used to inform the connected machines that
 * a device should be deleted.
 */
public class DeviceDeleted implements IModelCore {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = -6473809495482122116L;

	/** project wide unique ID of the device which will be deleted. */
	private final String deviceID;


	/**
	 * Constructor with the unique ID of the device.
	 * 
	 * @param deviceID project wide unique ID of the device.
	 */
	public DeviceDeleted(final String deviceID) {
		// The ID is not checked and null is stored as given. The final field cannot be changed
		// later.
		this.deviceID = deviceID;
	}

	/**
	 * Gets the unique ID of the deleted device.
	 * @return unique ID of the deleted device.
	 */
	public String getDeviceID() {return deviceID;}
}
