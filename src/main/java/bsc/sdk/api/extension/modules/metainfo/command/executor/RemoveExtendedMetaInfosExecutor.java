/*
 * Executes RemoveExtendedMetaInfosCommand with a static executable that applications may swap. By
 * default it returns an UNSUPPORTED_OPERATION failure. The constructor reads the static field
 * once, so the executable must be set before the executor is constructed for the change to take
 * effect.
 */
package bsc.sdk.api.extension.modules.metainfo.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.metainfo.commands.RemoveExtendedMetaInfosCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.metainfo.command.AMetaInfoExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * Executor for the {@link RemoveExtendedMetaInfosCommand command}
 * 
 * @see AMetaInfoExecutor
 */
public class RemoveExtendedMetaInfosExecutor extends AMetaInfoExecutor<RemoveExtendedMetaInfosCommand> {

  /**
   * Fallback used when no application supplies removal logic; it always fails as unsupported.
   */
  private static Executable<RemoveExtendedMetaInfosCommand> executable = new Executable<RemoveExtendedMetaInfosCommand>() {

    @Override
    public Result execute(TransceiverIdentifier id, RemoveExtendedMetaInfosCommand command) {
      return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
    }
  };

  /**
   * Replacement is seen only by executors constructed later.
   */
  public static void setExecutable(Executable<RemoveExtendedMetaInfosCommand> executable) {
    RemoveExtendedMetaInfosExecutor.executable = executable;
  }

  public static Executable<RemoveExtendedMetaInfosCommand> getExecutable() {
    return executable;
  }

  public RemoveExtendedMetaInfosExecutor(Environment enviromentSettings) {
    super(executable, enviromentSettings);
  }

}
