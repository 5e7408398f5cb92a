package bsc.api.modules.usergroupmanagement.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.usergroupmanagement.commands.SetUserGroupsForUserCommand;

/**
 * This {@link AOffer} is to set the user groups of a user.
 */
public class SetUserGroupsForUserOffer extends
    AOffer<SetUserGroupsForUserCommand> implements IOfferUserGroupManagement {

  /**
   * Fixed serialVersionUID; changing it invalidates serialized instances of this offer.
   */
  private static final long serialVersionUID = -5316227744624697390L;

} // class SetUserGroupsForUserOffer
