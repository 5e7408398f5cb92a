/*
 * Contract for containers of IMessage objects: reading, replacing, adding and removing messages,
 * plus reporting a list of message type enum values.
 */
package bsc.api.modules.message.model.container;

import bsc.api.basic.container.IContainer;
import bsc.api.modules.message.model.IMessage;

import java.util.List;

public interface IMessageContainer extends IContainer{

	List<IMessage> getMessages();
	void setMessages(List<IMessage> messages);
	void addMessage(IMessage message);
	void addAllMessages(List<IMessage> messages);
	void removeMessage(IMessage message);
	void removeAllMessages();
	List<Enum<?>> getMessageTypes();
}
