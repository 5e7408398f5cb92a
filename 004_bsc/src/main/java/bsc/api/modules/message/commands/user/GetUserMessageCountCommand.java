package bsc.api.modules.message.commands.user;

import bsc.api.basic.commands.Command;

/**
 * Unlike the other user commands it does not implement ICommandsMessage.
 */
public class GetUserMessageCountCommand extends Command{
	
	private static final long serialVersionUID = 571503282798004219L;

}
