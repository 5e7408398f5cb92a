package bsc.api.modules.usergroupmanagement.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.usergroupmanagement.commands.CreateUserGroupCommand;

/**
 * This {@link AOffer} is to create a new
 * {@link bsc.api.modules.usergroupmanagement.model.UserGroup} identified by the
 * command's parameter.
 */
public class CreateUserGroupOffer extends AOffer<CreateUserGroupCommand>
    implements IOfferUserGroupManagement {

  /**
   * The serialVersionUID is fixed so serialized instances stay readable; changing it breaks
   * deserialization of offers written with the old value.
   */
  private static final long serialVersionUID = -2078271578406781260L;

} // class CreateUserGroupOffer
