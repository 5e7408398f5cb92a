package bsc.sdk.api.extension.modules.parameter.command.executor;

import bsc.api.modules.parameter.commands.ParameterCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.parameter.command.AParameterExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * BSC-SDK-API
 *
 * @see AParameterExecutor
 */
public class ParameterCommandExecutor extends AParameterExecutor <ParameterCommand>{


  /**
   * Standard Executable
   * does nothing and returns UnsupportedResult
   * @see UnsupportedResult
   */
  private static Executable<ParameterCommand> executable = new Executable<ParameterCommand>() {

    @Override
    public Result execute(TransceiverIdentifier identifier, ParameterCommand command) {
      // Each call returns a new UnsupportedResult and leaves the command unprocessed.
      return new UnsupportedResult();
    }
  };

  /**
   * Set a new Executable
   * @param executable
   */
  public static void setExecutable(Executable<ParameterCommand> executable) {
    // Replaces the executable only for executors constructed after this call.
    ParameterCommandExecutor.executable = executable;
  }

  /**
   * Get the Executable
   * @return executable
   */
  public static Executable<ParameterCommand> getExecutable() {
    return executable;
  }


  /**
   * Instanziert einen ParameterCommandExecutor
   * @param environment the EnviromentSetting
   */
  public ParameterCommandExecutor(Environment environment) {
    // Takes the static executable that is current at construction, so setExecutable must come
    // before this.
    super(executable, environment);
  }
}
