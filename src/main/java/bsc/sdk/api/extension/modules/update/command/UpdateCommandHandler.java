package bsc.sdk.api.extension.modules.update.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

/**
 *
 * Handler for managing and processing all incoming Update Module commands.
 *
 *
 */
public class UpdateCommandHandler extends CommandHandler {

  /**
   * Routes incoming commands under the UPDATE extension id; all behaviour comes from
   * CommandHandler.
   */
  public UpdateCommandHandler(Environment enviromentSettings) {
    super(Enumerations.EXTENSION_ID.UPDATE, enviromentSettings);
  }


}
