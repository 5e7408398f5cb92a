/*
 * Targets one device through ADeviceCommand's device id and carries a long loop start time for
 * that device.
 */
package bsc.api.modules.schedule.commands;

import bsc.api.basic.commands.ADeviceCommand;

/**
 * The Command to set the loop start time.
 *
 */
public class SetLoopStartTimeCommand extends ADeviceCommand implements ICommandsSchedule {

	private static final long serialVersionUID = -4886955970624796340L;
	
	protected long loopStartTime;
	
	/**
	 * Leaves loopStartTime at 0 until setLoopStartTime is called, so a 0 read here can't be told
	 * apart from an explicitly set 0.
	 */
	public SetLoopStartTimeCommand(String deviceID) {
		super(deviceID);
	}

	public SetLoopStartTimeCommand(String deviceID, long loopStartTime) {
		super(deviceID);
		this.loopStartTime = loopStartTime;
	}

	public long getLoopStartTime() {
		return loopStartTime;
	}

	public void setLoopStartTime(long loopStartTime) {
		this.loopStartTime = loopStartTime;
	}
}
