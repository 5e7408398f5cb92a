/*
 * Carries a request to create a device, with a required reference id and group id list plus an
 * optional device name, device id and gateway id. The constructors fill missing ids with null and
 * reject a null reference id or group list with NullPointerException.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

import java.util.List;
import java.util.Objects;

/**
 * This command is used to trigger the creation of a device.
 * 
 *
 */
public class CreateDeviceCommand extends ADeviceCommand implements ICommandsTeachin {

	protected String referenceID;
	protected String deviceName;
	protected List<Integer> grpIDs;
	private String gatewayID;

	private static final long serialVersionUID = 3188904055970780522L;

	/**
	 * Passes on to the four-argument form with a null device id, which in turn adds a null gateway
	 * id.
	 */
	public CreateDeviceCommand(String referenceID, String deviceName, List<Integer> grpIDs) {
		this(null, referenceID, deviceName, grpIDs);
	}

	public CreateDeviceCommand(String deviceID, String referenceID, String deviceName, List<Integer> grpIDs) {
		this(deviceID, referenceID, deviceName, grpIDs, null);
	}

	public CreateDeviceCommand(String deviceID, String referenceID, String deviceName, List<Integer> grpIDs,
			String gatewayID) {
		super(deviceID);
		this.referenceID = Objects.requireNonNull(referenceID, "referenceID must not be null!");
		this.deviceName = deviceName;
		this.grpIDs = Objects.requireNonNull(grpIDs, "grpIDs must not be null!");
		this.gatewayID = gatewayID;
	}

	/**
	 * Only the List's position tells this apart from the other four-argument constructor: a List
	 * in third place picks this one, and a List in last place picks the device-id form.
	 */
	public CreateDeviceCommand(String referenceID, String deviceName, List<Integer> grpIDs, String gatewayID) {
		super(null);
		this.referenceID = Objects.requireNonNull(referenceID, "referenceID must not be null!");
		this.deviceName = deviceName;
		this.grpIDs = Objects.requireNonNull(grpIDs, "grpIDs must not be null!");
		this.gatewayID = gatewayID;
	}

	public String getReferenceID() {
		return referenceID;
	}

	/**
	 * The setters skip the constructor's null checks, so referenceID and grpIDs can become null
	 * after construction.
	 */
	public void setReferenceID(String referenceID) {
		this.referenceID = referenceID;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public List<Integer> getGrpIDs() {
		return this.grpIDs;
	}

	public void setGrpIDs(List<Integer> grpIDs) {
		this.grpIDs = grpIDs;
	}

	public String getGatewayID() {
		return gatewayID;
	}

	public void setGatewayID(String gatewayID) {
		this.gatewayID = gatewayID;
	}

}
