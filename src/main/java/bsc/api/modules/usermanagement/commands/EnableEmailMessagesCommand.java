package bsc.api.modules.usermanagement.commands;

/**
 * This command enables e-mail messages for the named user.
 * The user name is passed to AUserCommand.
 */
public class EnableEmailMessagesCommand extends AUserCommand {

	private static final long serialVersionUID = -146436280745245168L;

  /**
   * Leaves the name null, so getName returns null.
   */
  public EnableEmailMessagesCommand() {}

  public EnableEmailMessagesCommand(String name) {
    super(name);
  }

} // class EnableEmailMessagesCommand
