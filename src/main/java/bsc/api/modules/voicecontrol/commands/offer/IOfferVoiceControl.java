/*
 * Marker interface that tags offer classes of the voice-control module.
 */
package bsc.api.modules.voicecontrol.commands.offer;

import bsc.api.modules.voicecontrol.IModuleVoiceControl;

public interface IOfferVoiceControl extends IModuleVoiceControl {

}
