package bsc.sdk.api.extension.modules.qos.command;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;

/**
 * BSC-SDK-API
 *
 * @see AExecutor<T extends Command>
 */
public class AQoSExecutor<T extends Command> extends AExecutor<T> {

  /**
   * Create an Executor for the QoS Extension
   * @param executable
   * @param enviromentSettings
   * @see Executable<T>
   */
  public AQoSExecutor(Executable<T> executable, Environment enviromentSettings) {
    // Fixes the extension id to QoS for every executor created through this class.
    super(Enumerations.EXTENSION_ID.QoS, executable, enviromentSettings);
  }

}
