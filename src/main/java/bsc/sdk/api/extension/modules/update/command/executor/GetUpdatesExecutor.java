/*
 * Executor for GetUpdatesCommand. The default executable ignores the identifier and the command
 * and always answers UnsupportedResult. Another behaviour can be installed statically before
 * constructing the executor.
 */
package bsc.sdk.api.extension.modules.update.command.executor;

import bsc.api.modules.update.commands.GetUpdatesCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.update.command.AUpdateExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetUpdatesExecutor extends AUpdateExecutor<GetUpdatesCommand>{

  /**
   * Shared default for every instance until it is replaced through setExecutable.
   */
  private static Executable<GetUpdatesCommand> executable = new Executable<GetUpdatesCommand>() {

    @Override
    public Result execute(TransceiverIdentifier identifier, GetUpdatesCommand command) {
      return new UnsupportedResult();
    }

  };

  public GetUpdatesExecutor(Environment enviromentSettings)
  {
    // The current static executable is read at construction, so later replacements do not reach
    // this instance.
    super(getExecutable(), enviromentSettings);
  }

  /**
   * @param executable the executable to set
   */
  public static void setExecutable(Executable<GetUpdatesCommand> executable)
  {
     // This affects only executors constructed after the call.
     GetUpdatesExecutor.executable = executable;
  }

  /**
   * @return the executable
   */
  public static Executable<GetUpdatesCommand> getExecutable()
  {
     return executable;
  }

}
