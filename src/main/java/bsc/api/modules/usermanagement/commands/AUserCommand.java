package bsc.api.modules.usermanagement.commands;

import bsc.api.basic.commands.Command;

/**
 * This is the abstract base class of the user management commands that
 * address one {@link bsc.api.modules.usermanagement.model.User} by its name.
 */
public abstract class AUserCommand extends Command
    implements ICommandsUserManagement {

	/**
	 * Fixed serialization ID shared by the serialized state of every subclass's name field.
	 */
	private static final long serialVersionUID = -8510927032587488061L;

  /**
   * The name of the user; stays null after the no-argument constructor.
   */
  protected String name;

  public AUserCommand() {}

  /**
   * No check on name, so null or empty names are stored as given.
   */
  public AUserCommand(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

} // class AUserCommand
