package bsc.api.modules.usermanagement.commands;

/**
 * This command changes the e-mail address of the named user.
 * The user name is passed to AUserCommand.
 */
public class ChangeEmailCommand extends AUserCommand {

	private static final long serialVersionUID = 239305314147358965L;

  /**
   * Leaves the name null, so getName returns null.
   */
  public ChangeEmailCommand() {}

  public ChangeEmailCommand(String name) {
    super(name);
  }

} // class ChangeEmailCommand
