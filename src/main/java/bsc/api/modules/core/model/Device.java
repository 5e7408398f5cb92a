package bsc.api.modules.core.model;

import bsc.api.Enumerations;
import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ADevice;

/**
 * 
 * The {@link Device} represents a device information object type of
 * <i>Black SwanCastle</i>.
 */
public class Device extends ADevice implements IModelCore {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = 1741430238569279639L;

	/**
	 * Parameterless constructor.
	 */
	public Device() {
		super();
	}

	/**
	 * Common constructor.
	 * 
	 * @param deviceID project wide unique identifier of the device.
	 */
	public Device(String deviceID) {
		super();
		// The ID is set after the base constructor runs, so the parent's default for it is
		// replaced.
		setDeviceID(deviceID);
	}

	/**
	 * Constructor with the device type.
	 * 
	 * @param deviceType type of the device which describes its purpose.
	 */
	public Device(Enumerations.DeviceType deviceType) {
		// The device type is passed to the base constructor; the ID is left at the parent's
		// default.
		super(deviceType);
	}

	/**
	 * Constructor with the device type and its unique ID.
	 * 
	 * @param deviceType type of the device which describes its purpose.
	 * @param deviceID   project wide unique identifier of the device.
	 */
	public Device(Enumerations.DeviceType deviceType, String deviceID) {
		// The base constructor takes the type first, then the ID is set on the built object.
		super(deviceType);
		setDeviceID(deviceID);
	}

	/**
	 * Constructor overloads all parameters from another device object.
	 * 
	 * @param device device which should be overloaded.
	 */
	public Device(Device device) {
		// All copying is left to the base constructor; this class adds no fields of its own.
		super(device);
	}

	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		// Kept only to satisfy the override; the result and the fields compared are those of the
		// parent.
		return super.updateObject(objectInstance);
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		// The comparison is exactly the parent's, since this class holds no extra data.
		return super.dataEquals(objectInstance);
	}
}
