/*
 * Message container for user messages that reports five message types and has no device or sensor
 * identifiers. Unlike the sensor container, it can be seeded with an existing list, which the base
 * constructor copies.
 */
package bsc.api.modules.message.model.container;

import bsc.api.basic.container.TYPE;
import bsc.api.modules.message.model.IMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserMessageContainer extends AMessageContainer {

	public static enum MESSAGE_TYPES {
		NOTIFICATION, WARNING, ALERT, ERROR, CUSTOM
	}

	private static final long serialVersionUID = -3845860070851580578L;
	
	public UserMessageContainer()
	{
		// Passes a new empty list and a null TYPE, so it starts like the sensor container's
		// no-argument form but without identifiers.
		this(new ArrayList<IMessage>(), null);
	}
	
	public UserMessageContainer(TYPE type)
	{
		this(new ArrayList<IMessage>(), type);
	}

	public UserMessageContainer(List<IMessage> messages, TYPE type) {
		super(messages);
		setType(type);
	}
	
	@Override
	public List<Enum<?>> getMessageTypes() {
		// Returns a new list holding the five MESSAGE_TYPES values on each call.
		return new ArrayList<Enum<?>>(Arrays.asList(MESSAGE_TYPES.values()));
	}

}
