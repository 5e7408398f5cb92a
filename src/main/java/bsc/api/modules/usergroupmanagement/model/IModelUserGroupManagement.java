/*
 * Marker tagging model classes of the user group management module.
 */
package bsc.api.modules.usergroupmanagement.model;

import bsc.api.modules.usergroupmanagement.IModuleUserGroupManagement;

public interface IModelUserGroupManagement
  extends IModuleUserGroupManagement {
}
