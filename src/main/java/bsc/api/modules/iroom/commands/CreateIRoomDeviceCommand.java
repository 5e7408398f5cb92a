/*
 * Command that carries the host, port, optional device name and group ID list for creating an
 * IRoom device. Values come in through one of three constructors or through setters, and are read
 * back through getters.
 */
package bsc.api.modules.iroom.commands;

import bsc.api.basic.commands.Command;

import java.util.List;

public class CreateIRoomDeviceCommand extends Command implements ICommandsIRoom {

	private static final long serialVersionUID = -4398180551784809984L;

	protected String host;

	protected int port;

	protected String deviceName;

	/**
	 * Stored by reference, not copied, so later edits to the caller's list show through getGrpIDs;
	 * null unless set.
	 */
	protected List<Integer> grpIDs;

	/**
	 * Leaves host, deviceName and grpIDs null and port zero until setters run.
	 */
	public CreateIRoomDeviceCommand() {
		super();
	}

	/**
	 * Sets only the address; deviceName and grpIDs stay null.
	 */
	public CreateIRoomDeviceCommand(String host, int port) {
		super();
		this.host = host;
		this.port = port;
	}

	public CreateIRoomDeviceCommand(String host, int port, String deviceName,
			List<Integer> grpIDs) {
		super();
		this.host = host;
		this.port = port;
		this.deviceName = deviceName;
		this.grpIDs = grpIDs;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public List<Integer> getGrpIDs() {
		return grpIDs;
	}

	public void setGrpIDs(List<Integer> grpIDs) {
		this.grpIDs = grpIDs;
	}

	@Override
	public String toString() {
		return "CreateIRoomDeviceCommand [host=" + host + ", port=" + port
				+ ", deviceName=" + deviceName + ", grpIDs=" + grpIDs + "]";
	}

}
