package bsc.sdk.api.extension.modules.objecttag.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

/**
 * This class represents basic CommandExecutor for the object tag extension.
 *
 * @param <T> Type of received command with extends form {@link Command}
 */
@Deprecated
public class AObjectTagExecutor<T extends Command> extends AExecutor<T> {

  /**
   * Constructor of this class. Its executable gain the appropriate identification of the extension from value {@link Enumerations.EXTENSION_ID}. He then
   * approached the superconstructor for proper setup with the object Executable and the object Environment.
   *
   * @param executable Processing command by application logic
   * @param environment Server environment
   */
  public AObjectTagExecutor(Executable<T> executable, Environment environment) {
    // Every object-tag executor is bound to the OBJECT_TAG extension ID. Subclasses supply only
    // the executable and the environment.
    super(Enumerations.EXTENSION_ID.OBJECT_TAG, executable, environment);
  }

}
