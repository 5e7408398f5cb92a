package bsc.sdk.api.extension.modules.parameter.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

/**
 * BSC-SDK-API
 *
 * @see CommandHandler
 */
public class ParameterCommandHandler extends CommandHandler{


  /**
   * Create an  CommandHandler for Commands that come to the Parameter Extension
   * @param environment the Enviroment Setting
   */
  public ParameterCommandHandler(Environment environment) {
    // Routes this handler's commands to the PARAMETER extension id.
    super(Enumerations.EXTENSION_ID.PARAMETER, environment);
  }

}
