package bsc.api.modules.usergroupmanagement.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.usergroupmanagement.commands.DeleteUserGroupCommand;

/**
 * This {@link AOffer} is to delete the
 * {@link bsc.api.modules.usergroupmanagement.model.UserGroup} identified by the
 * command's parameter.
 */
public class DeleteUserGroupOffer extends AOffer<DeleteUserGroupCommand>
    implements IOfferUserGroupManagement {

  /**
   * Fixed serialVersionUID; a change makes previously serialized instances of this offer
   * unreadable.
   */
  private static final long serialVersionUID = 6697426501666156792L;

} // class DeleteUserGroupOffer
