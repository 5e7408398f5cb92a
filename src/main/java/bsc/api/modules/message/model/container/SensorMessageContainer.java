/*
 * Message container bound to one device and sensor identifier pair, reporting eight sensor message
 * types. Every constructor starts it with an empty list, and the no-argument and TYPE-only
 * constructors set both identifiers to empty strings.
 */
package bsc.api.modules.message.model.container;

import bsc.api.basic.container.TYPE;
import bsc.api.modules.message.model.IMessage;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SensorMessageContainer extends AMessageContainer {

	public static enum MESSAGE_TYPES {
		NOTIFICATION, WARNING, ALERT, VALUE_CHANGE, VALUE_LOWER, VALUE_HIGHER, VALUE_EQUALS, VALUE_IN_RANGE
	}

	private static final long serialVersionUID = 9149781727801051819L;
	private String deviceID;
	private String sensorID;
	
	public SensorMessageContainer()
	{
		this("", "", null);
	}

	public SensorMessageContainer(TYPE type)
	{
		this("", "", type);
	}
	
	public SensorMessageContainer(String deviceID, String sensorID, TYPE type) {
		super(new ArrayList<IMessage>());
		this.deviceID = deviceID;
		this.sensorID = sensorID;
		// setType is inherited from AContainer and receives the given TYPE unchanged, null
		// included when the no-argument constructor is used.
		setType(type);
	}

	@Override
	public List<Enum<?>> getMessageTypes() {
		// Builds a fresh list on each call, so a caller that modifies the result does not affect
		// other callers.
		return new ArrayList<Enum<?>>(Arrays.asList(MESSAGE_TYPES.values()));
	}
	
	public String getDeviceID() {
		return deviceID;
	}

	public String getSensorID() {
		return sensorID;
	}

	public String toString()
	{
		// MessageFormat formats the count with the default locale's grouping, so a count of 1234
		// appears as 1,234 in locales that group with commas.
		return MessageFormat.format("SensorMessageContainer: deviceID {0}, sensorID {1}, messageCount {2}", deviceID, sensorID, getMessages().size());
	}

}
