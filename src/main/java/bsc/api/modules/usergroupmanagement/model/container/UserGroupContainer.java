/*
 * Holds a collection of user groups in the generic object container. The only constructor passes
 * TYPE.FULL, so every instance is built that way.
 */
package bsc.api.modules.usergroupmanagement.model.container;

import bsc.api.basic.container.AGenericObjectContainer;
import bsc.api.basic.container.TYPE;
import bsc.api.modules.usergroupmanagement.model.IModelUserGroupManagement;
import bsc.api.modules.usergroupmanagement.model.UserGroup;

import java.util.Collection;

/**
 * A collection of {@link UserGroup}s.
 */
public class UserGroupContainer
    extends AGenericObjectContainer<UserGroup>
    implements IModelUserGroupManagement {

  private static final long serialVersionUID = -1747006952504356059L;

  /**
   * There is no no-argument constructor, so a collection is required.
   */
  public UserGroupContainer(Collection<UserGroup> objects) {
    super(TYPE.FULL, objects);
  }

} // UserGroupContainer
