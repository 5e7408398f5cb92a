/*
 * Base for MetaInfo command executors that fixes the extension ID, so subclasses only supply the
 * executable and environment.
 */
package bsc.sdk.api.extension.modules.metainfo.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

/**
 * Executor for commands of the MetaInfo extension
 * 
 * @see AExecutor
 */
public abstract class AMetaInfoExecutor<T extends Command> extends AExecutor<T> {

  /**
   * The executable is fixed here, at construction time.
   */
  public AMetaInfoExecutor(Executable<T> executable, Environment enviromentSettings) {
    super(Enumerations.EXTENSION_ID.METAINFO, executable, enviromentSettings);
  }

}
