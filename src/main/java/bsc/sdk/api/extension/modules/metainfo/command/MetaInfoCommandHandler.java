package bsc.sdk.api.extension.modules.metainfo.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

/**
 * Handler handling incoming commands as listeners of the MetaInfo extension
 * 
 * @see CommandHandler
 */
public class MetaInfoCommandHandler extends CommandHandler {

  /**
   * Registers the handler under the METAINFO extension ID.
   */
  public MetaInfoCommandHandler(Environment enviromentSettings) {
    super(Enumerations.EXTENSION_ID.METAINFO, enviromentSettings);
  }

}
