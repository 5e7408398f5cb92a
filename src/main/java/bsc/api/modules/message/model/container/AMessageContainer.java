/*
 * Base container that holds a mutable list of IMessage objects, while subclasses supply the list
 * of message types through getMessageTypes.
 */
package bsc.api.modules.message.model.container;

import bsc.api.basic.container.AContainer;
import bsc.api.modules.message.model.IMessage;
import bsc.api.modules.message.model.IModelMessage;

import java.util.ArrayList;
import java.util.List;

public abstract class AMessageContainer extends AContainer implements IMessageContainer, IModelMessage{

	private static final long serialVersionUID = -5482895532539179537L;

	private List<IMessage> messages;
	
	public AMessageContainer(List<IMessage> messages)
	{
		// Copies the incoming list into a new ArrayList, so the container does not share the
		// caller's list; a null argument makes this copy throw NullPointerException.
		this.messages = new ArrayList<IMessage>(messages);
	}
	
	public List<IMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<IMessage> messages) {
		// Unlike the constructor, this stores the given reference directly, so later add and
		// remove calls change the caller's list, and a null here makes those calls throw.
		this.messages = messages;
	}

	public void addMessage(IMessage message) {
		messages.add(message);
	}

	public void addAllMessages(List<IMessage> messages) {
		this.messages.addAll(messages);
	}
	
	public void removeMessage(IMessage message) {
		// List.remove(Object) removes only the first element equal to the argument and leaves any
		// later duplicates in place.
		messages.remove(message);
	}

	public void removeAllMessages() {
		messages.clear();
	}
	
	public abstract List<Enum<?>> getMessageTypes();

}
