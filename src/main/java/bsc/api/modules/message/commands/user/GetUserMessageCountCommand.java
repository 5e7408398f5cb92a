package bsc.api.modules.message.commands.user;

import bsc.api.basic.commands.Command;
import bsc.api.modules.message.commands.ICommandsMessage;

/**
 * Requests the number of user messages; it carries no parameters.
 */
public class GetUserMessageCountCommand extends Command implements ICommandsMessage{
	
	private static final long serialVersionUID = 571503282798004219L;

}
