package bsc.api.modules.message.model;

import bsc.api.IApiObject;

public interface IMessage extends IApiObject {

	String getId();
	void setId(String id);

	/**
	 * Returns the message text.
	 */
	String getMessage();

	/**
	 * Second text accessor besides getMessage; it has no matching setter here.
	 */
	String getValueString();
	
	/**
	 * Sets the message text.
	 */
	void setMessage(String message);

	/**
	 * Returns the timestamp of creation.
	 */
	String getTimestamp();

	/**
	 * Sets the timestamp of creation.
	 */
	void setTimestamp(String timestamp);

	/**
	 * Returns message type.
	 */
	Enum<?> getMessageType();

	/**
	 * Sets the message type.
	 */
	void setMessageType(Enum<?> messageType);

	/**
	 * Returns true if the message has been marked as read.
	 */
	boolean isRead();

	/**
	 * Sets the acknowledged state of the message.
	 */
	void setRead(boolean read);

}
