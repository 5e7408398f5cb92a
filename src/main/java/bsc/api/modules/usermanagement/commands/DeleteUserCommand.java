/*
 * Command naming the user to delete. The name is handed to the user command base.
 */
package bsc.api.modules.usermanagement.commands;

public class DeleteUserCommand extends AUserCommand {

	private static final long serialVersionUID = 4757904929467572419L;

  public DeleteUserCommand() {}

  public DeleteUserCommand(String name) {
    super(name);
  }

} // class DeleteUserCommand
