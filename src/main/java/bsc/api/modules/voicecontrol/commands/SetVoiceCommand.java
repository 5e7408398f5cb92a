/*
 * Device-addressed command that carries a voice command string. The constructor sets only the
 * device ID, so the string stays null until setVoiceCommand is called.
 */
package bsc.api.modules.voicecontrol.commands;

import bsc.api.basic.commands.ADeviceCommand;

public class SetVoiceCommand extends ADeviceCommand implements ICommandsVoiceControl {

	private static final long serialVersionUID = -782539513196923109L;

	private String voiceCommand;

	public SetVoiceCommand(String deviceID) {
		super(deviceID);
	}

	public String getVoiceCommand() {
		return voiceCommand;
	}

	public void setVoiceCommand(String voiceCommand) {
		this.voiceCommand = voiceCommand;
	}
}
