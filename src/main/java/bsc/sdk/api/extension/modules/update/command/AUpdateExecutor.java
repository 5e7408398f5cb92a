/*
 * Base for Update module command executors. It binds the UPDATE extension id, so subclasses supply
 * only the executable and the environment.
 */
package bsc.sdk.api.extension.modules.update.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

public abstract class AUpdateExecutor<T extends Command> extends AExecutor<T> {

  public AUpdateExecutor(Executable<T> executable, Environment environment)
  {
    // UPDATE is fixed here for every subclass.
    super(Enumerations.EXTENSION_ID.UPDATE, executable, environment);
  }

}
