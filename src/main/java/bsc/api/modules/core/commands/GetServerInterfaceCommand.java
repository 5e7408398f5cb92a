package bsc.api.modules.core.commands;

import bsc.api.basic.commands.Command;

/**
 * Request Object for getting InterfaceObject of Server from Core Module.
 */
public class GetServerInterfaceCommand extends Command implements ICommandsCore
{
   /**
    * Carries no parameters; the command type alone identifies the request.
    */
   private static final long serialVersionUID = -8750450185953594359L;
}
