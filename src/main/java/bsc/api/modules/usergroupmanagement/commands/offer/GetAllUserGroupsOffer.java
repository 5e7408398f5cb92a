package bsc.api.modules.usergroupmanagement.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.usergroupmanagement.commands.GetAllUserGroupsCommand;

/**
 * This {@link AOffer} is to get all
 * {@link bsc.api.modules.usergroupmanagement.model.UserGroup}s.
 */
public class GetAllUserGroupsOffer extends AOffer<GetAllUserGroupsCommand>
    implements IOfferUserGroupManagement {

  /**
   * Fixed serialVersionUID; keep it unchanged unless the serialized form is meant to break
   * compatibility.
   */
  private static final long serialVersionUID = -4498739727999397767L;

} // class GetAllUserGroupsOffer
