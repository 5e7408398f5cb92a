package bsc.api.modules.usergroupmanagement.model;

/**
 * A user group as seen by clients: its ID and name; its permissions travel
 * separately in a PermissionContainer.
 */
public class UserGroup implements IModelUserGroupManagement {

  private static final long serialVersionUID = 8425486958932691555L;

  protected String id;
  protected String name;

  public UserGroup() {}

  public UserGroup(String id, String name) {
    this.id = id;
    this.name = name;
  }

} // UserGroup
