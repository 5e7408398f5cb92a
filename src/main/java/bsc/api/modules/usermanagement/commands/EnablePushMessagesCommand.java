package bsc.api.modules.usermanagement.commands;

/**
 * This command enables push messages for the named user.
 * The user name is passed to AUserCommand.
 */
public class EnablePushMessagesCommand extends AUserCommand {

	private static final long serialVersionUID = -356784399584724455L;

  /**
   * Leaves the name null, so getName returns null.
   */
  public EnablePushMessagesCommand() {}

  public EnablePushMessagesCommand(String name) {
    super(name);
  }

} // class EnablePushMessagesCommand
