/*
 * Executor for InstallUpdateCommand. By default it rejects every request with UnsupportedResult,
 * ignoring both the identifier and the command. Callers can replace the static executable before
 * constructing instances.
 */
package bsc.sdk.api.extension.modules.update.command.executor;

import bsc.api.modules.update.commands.InstallUpdateCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.update.command.AUpdateExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class InstallUpdateExecutor extends AUpdateExecutor<InstallUpdateCommand>{

  /**
   * Default shared by all instances, replaceable through setExecutable.
   */
  private static Executable<InstallUpdateCommand> executable = new Executable<InstallUpdateCommand>() {

    @Override
    public Result execute(TransceiverIdentifier identifier, InstallUpdateCommand command) {
      return new UnsupportedResult();
    }

  };


  public InstallUpdateExecutor(Environment enviromentSettings)
  {
    // The executable is captured from the static field when this object is built, so a later
    // setExecutable does not affect it.
    super(getExecutable(),enviromentSettings);
  }
  /**
   * @param executable the executable to set
   */
  public static void setExecutable(Executable<InstallUpdateCommand> executable)
  {
     // This applies only to executors created after the call.
     InstallUpdateExecutor.executable = executable;
  }
  /**
   * @return the executable
   */
  public static Executable<InstallUpdateCommand> getExecutable()
  {
     return executable;
  }
}
