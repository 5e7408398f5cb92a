/*
 * Sensor-scoped query command that adds two options to the device and sensor identifiers held by
 * ASensorCommand: an unread-only flag and a result cap.
 */
package bsc.api.modules.message.commands.sensor;

import bsc.api.basic.commands.ASensorCommand;
import bsc.api.modules.message.commands.ICommandsMessage;

public class GetSensorMessagesCommand extends ASensorCommand implements
		ICommandsMessage {

	private static final long serialVersionUID = 5636599314254999153L;
	
	private boolean unreadOnly;
	
	/**
	 * The result cap is 100 after construction, and its setter stores any int, including zero or a
	 * negative number, as given.
	 */
	private int maxResults;
	
	public GetSensorMessagesCommand(String deviceID, String sensorID) {
		// Delegates to the three-argument constructor with unreadOnly set to false, so maxResults
		// still gets its default of 100.
		this(deviceID, sensorID, false);
	}
	
	public GetSensorMessagesCommand(String deviceID, String sensorID, boolean unreadOnly){
		super(deviceID, sensorID);
		this.unreadOnly = unreadOnly;
		// This assignment is the only place maxResults gets its default, which is why the shorter
		// constructor must delegate here.
		maxResults = 100;
	}

	public boolean isUnreadOnly() {
		return unreadOnly;
	}

	public void setUnreadOnly(boolean unreadOnly) {
		this.unreadOnly = unreadOnly;
	}

	public int getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}
	
}
