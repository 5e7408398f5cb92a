/*
 * Parameterless command that extends Command, is marked with ICommandsMessage, and holds only a
 * serialization version.
 */
package bsc.api.modules.message.commands.user;

import bsc.api.basic.commands.Command;
import bsc.api.modules.message.commands.ICommandsMessage;

public class DeleteAllUserMessagesCommand extends Command implements ICommandsMessage{

	private static final long serialVersionUID = 4006695101891272990L;

}
