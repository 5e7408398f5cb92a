package bsc.api.modules.usermanagement.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.usermanagement.commands.GetUsersCommand;

/**
 * This {@link AOffer} is to get all
 * {@link bsc.api.modules.usermanagement.model.User}s.
 */
public class GetUsersOffer extends AOffer<GetUsersCommand>
  implements IOfferUserManagement {

  /**
   * Extends AOffer directly because GetUsersCommand is not an AUserCommand.
   */
  private static final long serialVersionUID = -6460888239280071893L;
}
