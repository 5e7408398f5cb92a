package bsc.api.modules.usergroupmanagement.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.usergroupmanagement.commands.UpdateUserGroupPermissionsCommand;

/**
 * This {@link AOffer} is to update the permissions of one
 * {@link bsc.api.modules.usergroupmanagement.model.UserGroup} specified by the
 * command's parameter.
 */
public class UpdateUserGroupPermissionsOffer
  extends AOffer<UpdateUserGroupPermissionsCommand>
  implements IOfferUserGroupManagement {

  /**
   * Fixed serialVersionUID for this offer; a different value rejects instances serialized with
   * this one.
   */
  private static final long serialVersionUID = -4410081257472147224L;

} // class UpdateUserGroupPermissionsOffer
