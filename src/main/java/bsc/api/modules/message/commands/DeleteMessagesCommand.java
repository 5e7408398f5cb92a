package bsc.api.modules.message.commands;

import bsc.api.basic.commands.Command;

public class DeleteMessagesCommand extends Command implements ICommandsMessage {

	private static final long serialVersionUID = 208090117585488256L;

	/** The messageIDs. */
	private String[] messageIDs;

	/**
	 * Constructor.
	 */
	public DeleteMessagesCommand() {
		super();
		// Starts with an empty array rather than null, so callers can iterate without a check.
		setMessageIDs(new String[] {});
	}

	/**
	 * Constructor.
	 * 
	 * @param messageIDs
	 *            the ids of all messages that should be deleted
	 */
	public DeleteMessagesCommand(String[] messageIDs) {
		super();
		// A null array is stored as given; getMessageIDs may then return null.
		setMessageIDs(messageIDs);
	}

	/**
	 * @return the messageIDs
	 */
	public String[] getMessageIDs() {
		return messageIDs;
	}

	/**
	 * @param messageIDs
	 *            the messageIDs to set
	 */
	public void setMessageIDs(String[] messageIDs) {
		// The array is stored, not copied, so changes by the caller remain visible.
		this.messageIDs = messageIDs;
	}

}
