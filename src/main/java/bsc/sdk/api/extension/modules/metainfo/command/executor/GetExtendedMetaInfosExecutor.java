/*
 * Executes GetExtendedMetaInfosCommand through a static, replaceable executable. The default
 * answers with an UNSUPPORTED_OPERATION failure. The constructor passes the current static value
 * to the base class, so setExecutable must be called before the executor is constructed.
 */
package bsc.sdk.api.extension.modules.metainfo.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.metainfo.commands.GetExtendedMetaInfosCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.metainfo.command.AMetaInfoExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * Executor for the {@link GetExtendedMetaInfosCommand command}
 * 
 * @see AMetaInfoExecutor
 */
public class GetExtendedMetaInfosExecutor extends AMetaInfoExecutor<GetExtendedMetaInfosCommand> {

  /**
   * Default behaviour: every request fails as unsupported until an application installs its own.
   */
  private static Executable<GetExtendedMetaInfosCommand> executable = new Executable<GetExtendedMetaInfosCommand>() {

    @Override
    public Result execute(TransceiverIdentifier id, GetExtendedMetaInfosCommand command) {
      return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
    }
  };

  /**
   * Affects only executors created afterwards.
   */
  public static void setExecutable(Executable<GetExtendedMetaInfosCommand> executable) {
    GetExtendedMetaInfosExecutor.executable = executable;
  }

  public static Executable<GetExtendedMetaInfosCommand> getExecutable() {
    return executable;
  }

  public GetExtendedMetaInfosExecutor(Environment enviromentSettings) {
    super(executable, enviromentSettings);
  }

}
