/*
 * Empty marker interface that ties user-group-management types to IModuleClass.
 */
package bsc.api.modules.usergroupmanagement;

import bsc.api.modules.IModuleClass;

public interface IModuleUserGroupManagement extends IModuleClass {

}
