/*
 * Marker tagging commands of the user management module.
 */
package bsc.api.modules.usermanagement.commands;

import bsc.api.modules.usermanagement.IModuleUserManagement;

public interface ICommandsUserManagement extends IModuleUserManagement {
} // interface ICommandsUserManagement
