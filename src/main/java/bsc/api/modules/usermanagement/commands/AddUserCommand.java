package bsc.api.modules.usermanagement.commands;

/**
 * This command creates a new user by name.
 * The user name is passed to AUserCommand.
 */
public class AddUserCommand extends AUserCommand {

	private static final long serialVersionUID = 3004519065867189806L;

  /**
   * Leaves the name null, so getName returns null.
   */
  public AddUserCommand() {}

  public AddUserCommand(String name) {
    super(name);
  }

} // class AddUserCommand
