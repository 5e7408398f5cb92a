package bsc.api.modules.usermanagement.model;

import bsc.api.modules.usermanagement.IModuleUserManagement;

/**
 * Markierungs-Interface für die Modellklassen der Benutzerverwaltung.
 * 
 */
public interface IModelUserManagement extends IModuleUserManagement {
	
}
