package bsc.api.modules.vdevice;

import bsc.api.modules.IModuleClass;

/**
 * Das Modul der virtuellen Devices dient der Verwaltung der Geräte.
 * 
 */
public interface IModuleVDevice extends IModuleClass {
	
}
