package bsc.api.modules.usermanagement.commands;

import bsc.api.basic.commands.Command;

/**
 * This {@link Command} is to get all
 * {@link bsc.api.modules.usermanagement.model.User}s.
 * Used by {@link bsc.api.modules.usermanagement.commands.offer.GetUsersOffer}.
 */
public class GetUsersCommand extends Command
    implements ICommandsUserManagement {

  /**
   * Fixed serialVersionUID; the command carries no parameters.
   */
  private static final long serialVersionUID = -3306381339409952233L;

} // class GetUsersCommand
