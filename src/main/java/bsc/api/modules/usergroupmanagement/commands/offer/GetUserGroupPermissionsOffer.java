package bsc.api.modules.usergroupmanagement.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.usergroupmanagement.commands.GetUserGroupPermissionsCommand;

/**
 * This {@link AOffer} is to get all permissions of one
 * {@link bsc.api.modules.usergroupmanagement.model.UserGroup} specified by the
 * command's parameter.
 */
public class GetUserGroupPermissionsOffer
  extends AOffer<GetUserGroupPermissionsCommand>
  implements IOfferUserGroupManagement {

  /**
   * Fixed serialVersionUID; altering it makes existing serialized instances of this offer fail to
   * deserialize.
   */
  private static final long serialVersionUID = -2660491916856695962L;

} // class GetUserGroupPermissionsOffer
