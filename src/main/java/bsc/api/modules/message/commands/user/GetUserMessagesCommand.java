/*
 * User-level query command with an unread-only flag and a result cap, which the field initializers
 * set to false and 100.
 */
package bsc.api.modules.message.commands.user;

import bsc.api.basic.commands.Command;
import bsc.api.modules.message.commands.ICommandsMessage;

public class GetUserMessagesCommand extends Command implements
		ICommandsMessage {

	private static final long serialVersionUID = 3685678261536659693L;
	
	private boolean unreadOnly = false;
	
	private int maxResults = 100;
	
	public GetUserMessagesCommand()
	{
	}
	
	public GetUserMessagesCommand(boolean unreadOnly){
		// Field initializers run before this body, so maxResults is already 100 when the flag is
		// set here.
		setUnreadOnly(unreadOnly);
	}

	public boolean isUnreadOnly() {
		return unreadOnly;
	}

	public void setUnreadOnly(boolean unreadOnly) {
		this.unreadOnly = unreadOnly;
	}

	public int getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}
	
}
