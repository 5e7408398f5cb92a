package bsc.sdk.api.extension.modules.objecttag.command.executor;

import bsc.api.modules.objecttag.commands.AssignGroupTagCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.objecttag.command.AObjectTagExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * This CommandHandler handles {@link AssignGroupTagCommand} data and assign Tag to the group with unique identificator.
 *
 */
@Deprecated
public class AssignGroupTagExecutor extends AObjectTagExecutor<AssignGroupTagCommand> {

  /**
   * Default {@link Executable}.
   */
  private static Executable<AssignGroupTagCommand> executable = new Executable<AssignGroupTagCommand>() {
    @Override
    public Result execute(TransceiverIdentifier sender, AssignGroupTagCommand command) {
      // The default returns OkResult without touching the command, so no tag is actually assigned
      // until a custom executable is installed.
      return new OkResult();
    }
  };

  /**
   * Method setup {@link Executable} to processing command.
   *
   * @param executable executable for custom processing command
   */
  public static void setExecutable(Executable<AssignGroupTagCommand> executable) {
    // Replaces the executable for executors constructed after this call. Existing instances keep
    // theirs, and null is stored as given.
    AssignGroupTagExecutor.executable = executable;
  }

  /**
   * Method returns {@link Executable} for custom processing command.
   *
   * @return executable for custom processing command
   */
  public static Executable<AssignGroupTagCommand> getExecutable() {
    // Returns the shared static executable, which is either the default or the last one set.
    return executable;
  }

  /**
   * Constructor of this class. Its executable gain the appropriate identification of the extension from value {@link EXTENSION_ID}. He then
   * approached the superconstructor for proper setup with the object Executable and the object Environment.
   * @param environment Environment
   */
  public AssignGroupTagExecutor(Environment environment) {
    // Passes the executable held at this moment, so setExecutable must run before construction for
    // it to take effect.
    super(executable, environment);
  }

}
