/*
 * Empty marker interface that tags commands of the user-group-management module.
 */
package bsc.api.modules.usergroupmanagement.commands;

import bsc.api.modules.usergroupmanagement.IModuleUserGroupManagement;

public interface ICommandsUserGroupManagement extends IModuleUserGroupManagement {

}
