/*
 * Empty interface that places voice-control model types under the voice-control module type.
 */
package bsc.api.modules.voicecontrol.model;

import bsc.api.modules.voicecontrol.IModuleVoiceControl;

public interface IModelVoiceControl extends IModuleVoiceControl {

}
