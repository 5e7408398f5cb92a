package bsc.api.modules.usermanagement.commands;

/**
 * This command changes the password of the named user.
 * The user name is passed to AUserCommand.
 */
public class ChangePasswordCommand extends AUserCommand {

	private static final long serialVersionUID = 8131724190253337638L;

  /**
   * Leaves the name null, so getName returns null.
   */
  public ChangePasswordCommand() {}

  public ChangePasswordCommand(String name) {
    super(name);
  }

} // class ChangePasswordCommand
