/*
 * Carries one QoS setup as a Command: a QoSMode, two int update intervals, a device whitelist of
 * Strings and a group whitelist of Integers. The constructor sets all five values, and each can be
 * replaced later through its own setter.
 */
package bsc.api.modules.qos.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.qos.QoSMode;

import java.util.List;

/**
 * Command to configure QoS Settings.
 * 
 *
 */
public class ConfigureQoSCommand extends Command implements ICommandsQoS{

	private static final long serialVersionUID = 866373669028265829L;
	/**
	 * Nothing here checks the arguments: the mode may be null, and neither interval is
	 * range-checked, so zero or negative values pass through unchanged.
	 */
	private QoSMode mode;
	private int updateIntervalObjects;
	private int updateIntervalFrames;
	/**
	 * The whitelists are stored and returned as the very list objects passed in, so if a caller
	 * changes its list after construction, the command's content changes too.
	 */
	private List<String> deviceWhitelist;
	private List<Integer> groupWhitelist;
	public ConfigureQoSCommand(QoSMode mode, int updateIntervalObjects, int updateIntervalFrames,
								List<String> deviceWhitelist, List<Integer> groupWhitelist) {
		this.mode = mode;
		this.updateIntervalObjects = updateIntervalObjects;
		this.updateIntervalFrames = updateIntervalFrames;
		this.deviceWhitelist = deviceWhitelist;
		this.groupWhitelist = groupWhitelist;
	}

	public List<String> getDeviceWhitelist() {
		return deviceWhitelist;
	}

	public void setDeviceWhitelist(List<String> deviceWhitelist) {
		this.deviceWhitelist = deviceWhitelist;
	}

	public List<Integer> getGroupWhitelist() {
		return groupWhitelist;
	}

	public void setGroupWhitelist(List<Integer> groupWhitelist) {
		this.groupWhitelist = groupWhitelist;
	}

	public QoSMode getMode() {
		return mode;
	}

	public void setMode(QoSMode mode) {
		this.mode = mode;
	}

	public int getUpdateIntervalObjects() {
		return updateIntervalObjects;
	}

	public void setUpdateIntervalObjects(int updateIntervalObjects) {
		this.updateIntervalObjects = updateIntervalObjects;
	}

	public int getUpdateIntervalFrames() {
		return updateIntervalFrames;
	}

	public void setUpdateIntervalFrames(int updateIntervalFrames) {
		this.updateIntervalFrames = updateIntervalFrames;
	}
	
}
