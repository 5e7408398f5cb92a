package bsc.sdk.api.extension.modules.parameter.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

/**
 * BSC-SDK-API
 *
 * @param <T>
 * @see AExecutor<T>
 */
public class AParameterExecutor <T extends Command> extends AExecutor<T>{

  /**
   * create an Executor for the Parameterextension
   * @param executable
   * @param environment
   * @see Executable<T>
   */
  public AParameterExecutor(Executable<T> executable, Environment environment) {
    // Fixes the extension id to PARAMETER, so each executor built here is bound to the Parameter
    // extension.
    super(Enumerations.EXTENSION_ID.PARAMETER, executable, environment);
  }


}
