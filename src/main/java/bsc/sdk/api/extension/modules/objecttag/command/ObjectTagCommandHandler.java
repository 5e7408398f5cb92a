/*
 * Ties the generic command handler to the object-tag extension identifier, using the environment
 * the caller passes in.
 */
package bsc.sdk.api.extension.modules.objecttag.command;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.CommandHandler;

/**
 * This class represents basic CommandHandler for Object Tag.
 *
 */
@Deprecated
public class ObjectTagCommandHandler extends CommandHandler {

  public ObjectTagCommandHandler(Environment environment) {
    // The extension identifier is fixed here, so callers supply only the environment.
    super(Enumerations.EXTENSION_ID.OBJECT_TAG, environment);
  }
}
