package bsc.api.modules.voicecontrol;

import bsc.api.modules.IModuleClass;

/**
 * Das Modul "Voice Control" dient der Sprachsteuerung der angebotenen Funktionen.
 * 
 */
public interface IModuleVoiceControl extends IModuleClass {
	
}
