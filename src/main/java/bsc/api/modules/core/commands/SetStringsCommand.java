package bsc.api.modules.core.commands;

import bsc.api.basic.commands.Command;

/**
 * Command offered with SetStringsOffer; it carries no parameters.
 */
public class SetStringsCommand extends Command implements ICommandsCore
{
   /**
    * Fixed serial version; changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 5785830273449730565L;
}
