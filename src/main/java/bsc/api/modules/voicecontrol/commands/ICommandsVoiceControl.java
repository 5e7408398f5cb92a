/*
 * Marker interface that tags command classes of the voice-control module.
 */
package bsc.api.modules.voicecontrol.commands;

import bsc.api.modules.voicecontrol.IModuleVoiceControl;

public interface ICommandsVoiceControl extends IModuleVoiceControl {
}
