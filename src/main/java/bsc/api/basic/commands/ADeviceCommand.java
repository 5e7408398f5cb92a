package bsc.api.basic.commands;

/**
 * Command addressed to one device by its ID; the ID may be null.
 */
public abstract class ADeviceCommand extends Command {

	private static final long serialVersionUID = -3132205508576068229L;

	/**
	 * The ID of the device that has to be addressed
	 */
	protected String deviceID;

	/**
	 * 
	 * @param deviceID
	 */
	public ADeviceCommand(final String deviceID) {
		super();
		setDeviceID(deviceID);
	}

	public String getDeviceID() {
		return this.deviceID;
	}

	public void setDeviceID(final String deviceID) {
		this.deviceID = deviceID;
	}
}
