package bsc.api.modules.usermanagement.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.usermanagement.commands.AUserCommand;

/**
 * This is the abstract base class of the user management offers that are
 * based on an {@link AUserCommand}.
 *
 * @param <T> The type of the command this offer is based upon.
 */
public abstract class AUserOffer<T extends AUserCommand> extends AOffer<T>
    implements IOfferUserManagement {
  
  /**
   * Bounding T to AUserCommand limits subclasses to name-based user commands.
   */
  private static final long serialVersionUID = -1444091390457400087L;

} // class AUserOffer
