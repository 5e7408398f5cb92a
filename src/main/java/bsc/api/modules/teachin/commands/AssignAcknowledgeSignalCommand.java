/*
 * Ties a remote id and a name to a device's acknowledge signal. Construction fails with
 * NullPointerException when the device id, the remote id or the name is null.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

import java.util.Objects;

/**
 * Command to set the acknowledge signal for a given device.
 * 
 *
 */
public class AssignAcknowledgeSignalCommand extends ADeviceCommand implements ICommandsTeachin {

	private static final long serialVersionUID = -7834674380737267359L;

	private String remoteID;
	private String name;
	
	/**
	 * Passes on the name "default", so callers that have no name still pass the non-null check.
	 */
	public AssignAcknowledgeSignalCommand(String deviceID, String remoteID){
		this(deviceID, remoteID, "default");
	}

	public AssignAcknowledgeSignalCommand(String deviceID, String remoteID, String name) {
		super(Objects.requireNonNull(deviceID, "deviceID must not be null!"));
		this.remoteID = Objects.requireNonNull(remoteID, "remoteID must not be null!");
		this.name = Objects.requireNonNull(name, "name must not be null!");
	}

	public String getRemoteID() {
		return remoteID;
	}

	/**
	 * The setters skip the constructor's null checks, so remoteID and name can become null after
	 * construction.
	 */
	public void setRemoteID(String remoteID) {
		this.remoteID = remoteID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	
}
