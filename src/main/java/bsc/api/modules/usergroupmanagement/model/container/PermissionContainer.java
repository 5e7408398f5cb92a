/*
 * Wraps a list of permissions together with the ID of the user group they belong to. The list is
 * stored in the inherited generic container, so the permission getter and setter only rename its
 * objects accessors.
 */
package bsc.api.modules.usergroupmanagement.model.container;

import bsc.api.basic.container.AGenericObjectContainer;
import bsc.api.basic.container.TYPE;
import bsc.api.modules.usergroupmanagement.model.IModelUserGroupManagement;
import bsc.api.modules.usergroupmanagement.model.permission.APermission;

import java.util.List;

/**
 * A collection of {@link APermission}s belonging to one user group.
 */
public class PermissionContainer
    extends AGenericObjectContainer<APermission>
    implements IModelUserGroupManagement {

  private static final long serialVersionUID = -3510507732118872447L;
  protected String userGroupID;

  /**
   * Leaves both the list and the group ID unset, so callers must fill them through the setters.
   */
  public PermissionContainer() {}

  public PermissionContainer(List<APermission> permissions, String groupID) {
    super(TYPE.FULL, permissions);
    this.userGroupID = groupID;
  }

  public List<APermission> getPermissions() {
    return getObjects();
  }

  public void setPermissions(List<APermission> permissions) {
    setObjects(permissions);
  }

  public String getGroupID() {
    return userGroupID;
  }

  public void setGroupID(String groupID) {
    this.userGroupID = groupID;
  }

  @Override
  public String toString() {
    // Reports the group ID alongside the inherited container and sequence fields.
    return "PermissionContainer [groupID=" + userGroupID + ", objects=" +
        objects + ", type=" + type + ", sequenceId=" + sequenceId +
        ", sequenceLength=" + sequenceLength + ", sequenceCount=" +
        sequenceCount + "]";
  }

} // PermissionContainer
