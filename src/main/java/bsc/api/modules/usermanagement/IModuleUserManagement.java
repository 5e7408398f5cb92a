package bsc.api.modules.usermanagement;

import bsc.api.modules.IModuleClass;

/**
 * This interface is just a tag to mark the classes of the user management
 * module of the API.
 */
public interface IModuleUserManagement extends IModuleClass {
} // interface IModuleUserManagement
