/*
 * Command type with no fields of its own beyond those of Command.
 */
package bsc.api.transport.commands;

import bsc.api.basic.commands.Command;

public class DisconnectCommand extends Command {

    private static final long serialVersionUID = 5946800552625228606L;

}
