package bsc.sdk.api.extension.modules.qos.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

/**
 * BSC-SDK-API
 *
 * @see CommandHandler
 */
public class QoSCommandHandler extends CommandHandler {


  /**
   * Create an  CommandHandler for Commands that come to the QoS Extension
   * @param enviromentSettings the Enviroment Setting
   */
  public QoSCommandHandler(Environment enviromentSettings) {
    // Routes this handler's commands to the QoS extension id.
    super(Enumerations.EXTENSION_ID.QoS, enviromentSettings);
  }
}
