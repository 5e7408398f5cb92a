/*
 * Pairs an array of message identifiers with a single STATE value, either ACKNOWLEDGED or DELETED.
 */
package bsc.api.modules.message.model;

import bsc.api.IApiObject;

public class MessagesStatusUpdate implements IApiObject, IModelMessage{

	public static enum STATE {
		ACKNOWLEDGED, DELETED
	}
	
	private static final long serialVersionUID = 3169097695679381255L;
	
	private String[] messageIDs;
	private STATE state;
	
	public MessagesStatusUpdate(String[] messageIDs, STATE state)
	{
		// The array reference is stored as given, not copied, so later changes the caller makes to
		// the array show through; null is accepted.
		this.messageIDs = messageIDs;
		this.state = state;
	}

	public STATE getState() {
		return state;
	}

	public void setState(STATE state) {
		this.state = state;
	}

	public String[] getMessageIDs() {
		return messageIDs;
	}

	public void setMessageIDs(String[] messageID) {
		this.messageIDs = messageID;
	}

}
