package de.solneno.iroom.sdk.msg;

import de.solneno.iroom.api.data.types.StateValueEnum;
import de.solneno.iroom.api.event.AbstractEvent;
import de.solneno.iroom.api.extentedinfo.AbstractExtendedInfo;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDockingState;
import de.solneno.iroom.sdk.msg.event.IRoomEventButton;
import de.solneno.iroom.sdk.msg.event.IRoomEventDigital;
import de.solneno.iroom.sdk.msg.event.IRoomEventDock;
import de.solneno.iroom.sdk.msg.event.IRoomEventIR;
import de.solneno.iroom.sdk.msg.event.IRoomEventRelay;
import de.solneno.iroom.sdk.msg.event.IRoomEventVolume;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory, building all needed messages
 * 
 *
 */
public class IRoomMessageFactory 
{
	/** the logger for this class */
	private static Logger logger;	
	
	/** init static members */
	static
	{
		logger = LoggerFactory.getLogger(IRoomMessageFactory.class);
	}
	
	/**
	 * Creates a Volume-Message, with handling of the border values
	 * @param connectionID the ID of the connection, sending the message. Also the Receiver of the message
	 * @param volume the current value of the volume, also used as current value of the control-element
	 * @return {@link IRoomEventVolume} the new message (or null, if the connectionID is null)
	 */
	public static IRoomEventVolume createEventVolume(String connectionID, int volume){
		
		// Stays null when connectionID is null; callers must check the result before sending.
		IRoomEventVolume result = null;
		
		if (connectionID != null)
		{
			
			// Clamp to the range 0..100, e.g. -5 becomes 0 and 130 becomes 100, so the message
			// never carries a value outside it.
			if (volume < 0)
				volume = 0;
			else if (volume > 100)
				volume = 100;
	
			result = new IRoomEventVolume(connectionID, volume);
		}
		
		return result;
	}
	
	/**
	 * Creates a IR-Message, out of a general IR-event, send by the kernel
	 * @param connectionID the ID of the connection, sending the message. Also the Receiver of the message
	 * @param event the IR-event, send by the kernel
	 * @return {@link IRoomEventIR} the new message
	 */
	public static IRoomEventIR createEventIrMsgFromEvent(String connectionID, AbstractEvent<Integer> event){
		
		IRoomEventIR result = null;
		
		// Unboxing the Integer; a null current value throws a NullPointerException here.
		int value = event.getCurrentValue();
		
		// 0 = undetected, 1 = detected
		if (value == 0)
			result = new IRoomEventIR(connectionID, IRoomEventIR.IROOM_IR_STATE.UNDETECTED);
		else if (value == 1)
			result = new IRoomEventIR(connectionID, IRoomEventIR.IROOM_IR_STATE.DETECTED);
		else
			logger.trace("Value out of range for IR event");
		
		return result;
	}
	
	/**
	 * Creates a dock-Message, out of a general dock-event, send by the kernel
	 * @param connectionID the ID of the connection, sending the message. Also the Receiver of the message
	 * @param info the dock-state, send by the kernel
	 * @return {@link IRoomEventDock} the new message
	 */
	public static IRoomEventDock createEventDockMsgFromInfo(String connectionID, ExtendedInfoDockingState info){
		
		IRoomEventDock result = null;
		
		// Only DOCKED and UNDOCKED map to a message; any other state returns null. A null current
		// value throws here.
		if (info.getCurrentValue().equals(StateValueEnum.DOCKED))
			result = new IRoomEventDock(connectionID, IRoomEventDock.IROOM_DOCKING_STATE.DOCKED);
		else if (info.getCurrentValue().equals(StateValueEnum.UNDOCKED))
			result = new IRoomEventDock(connectionID, IRoomEventDock.IROOM_DOCKING_STATE.UNDOCKED);
		
		return result;
	}
	

	/**
	 * Creates a relay-Message, out of a general relay-info, send by the kernel
	 * @param connectionID the ID of the connection, sending the message. Also the Receiver of the message
	 * @param channel the channel of the relay
	 * @param info the relay-state, send by the kernel
	 * @return {@link IRoomEventRelay} the new message
	 */
	public static IRoomEventRelay createEventRelayMsgFromInfo(String connectionID, int channel, AbstractExtendedInfo<StateValueEnum> info){
		
		IRoomEventRelay result = null;
		
		// The kernel constant is spelled OPENEND and maps to OPEN; states other than OPENEND and
		// CLOSED return null.
		if (info.getCurrentValue().equals(StateValueEnum.OPENEND))
			result = new IRoomEventRelay(connectionID, channel, IRoomEventRelay.IROOM_RELAY_STATE.OPEN);
		else if (info.getCurrentValue().equals(StateValueEnum.CLOSED))
			result = new IRoomEventRelay(connectionID, channel, IRoomEventRelay.IROOM_RELAY_STATE.CLOSED);
		
		return result;
	}
	
	/**
	 * Creates a button-Message, out of a general button-event, send by the kernel
	 * @param connectionID the ID of the connection, sending the message. Also the Receiver of the message
	 * @param event the button-event, send by the kernel
	 * @return {@link IRoomEventButton} the new message
	 */
	public static IRoomEventButton createEventButtonMsgFromEvent(String connectionID, AbstractEvent<StateValueEnum> event){
		
		IRoomEventButton result = null;
		
		// The state is checked before the channel, so an unmapped state is traced as such even if
		// the channel is also invalid.
		IRoomEventButton.IROOM_BUTTON_STATE state = translateButtonState(event.getCurrentValue());
		
		if (state != null)
		{
			// The channel comes from the command-type enum name, not from the value, e.g. a name
			// like X_3 gives channel 3.
			int channel = extractChannelFromEnum(event.getIRoomCommandType());
			
			// A channel of -1 means the name could not be parsed; no message is built then.
			if (channel >= 0)
				result = new IRoomEventButton(connectionID, state, channel);
			else
				logger.trace("Could not parse channel for button event");
		}
		else
			logger.trace("Invalid state for button event");
			
		return result;
	}
	
	/**
	 * Creates a digital-Message, out of a general digital-event, send by the kernel
	 * @param connectionID the ID of the connection, sending the message. Also the Receiver of the message
	 * @param event the digital-event, send by the kernel
	 * @return {@link IRoomEventDigital} the new message
	 */
	public static IRoomEventDigital createEventDigitalMsgFromEvent(String connectionID, AbstractEvent<StateValueEnum> event){
		
		IRoomEventDigital result = null;
		
		IRoomEventDigital.IROOM_DIGITAL_STATE state = translateDigitalState(event.getCurrentValue());
		
		if (state != null)
		{
			// Same channel rule as for button events: the number after the first underscore in the
			// command-type name.
			int channel = extractChannelFromEnum(event.getIRoomCommandType());
			
			if (channel >= 0)
				result = new IRoomEventDigital(connectionID, state, channel);
			else
				logger.trace("Could not parse channel for digital event");
		}
		else
			logger.trace("Invalid state for digital event");
			
		return result;
	}
	
	/**
	 * Converts a kernel-button-state to a SDK-button-state
	 * @param enumObj the button-state, send by the kernel
	 * @return {@link IRoomEventButton.IROOM_BUTTON_STATE} the button-state, according to the SDK-API
	 */
	public static IRoomEventButton.IROOM_BUTTON_STATE translateButtonState(StateValueEnum enumObj){
		
		IRoomEventButton.IROOM_BUTTON_STATE result = null;
		
		if (enumObj != null)
		{
			// Only PUSHED and RELEASED map; null or any other value gives null, which callers
			// treat as invalid.
			if (enumObj.equals(StateValueEnum.PUSHED))
				result = IRoomEventButton.IROOM_BUTTON_STATE.PRESSED;
			else if (enumObj.equals(StateValueEnum.RELEASED))
				result = IRoomEventButton.IROOM_BUTTON_STATE.RELEASED;
		}
		
		return result;
	}
	
	/**
	 * Converts a kernel-digital-state to a SDK-digital-state
	 * @param enumObj the digital-state, send by the kernel
	 * @return {@link IRoomEventDigital.IROOM_DIGITAL_STATE} the digital-state, according to the SDK-API
	 */
	public static IRoomEventDigital.IROOM_DIGITAL_STATE translateDigitalState(StateValueEnum enumObj){
		
		IRoomEventDigital.IROOM_DIGITAL_STATE result = null;
		
		if (enumObj != null)
		{
			// OPENEND is the kernel spelling that maps to OPEN; null or other values give null.
			if (enumObj.equals(StateValueEnum.CLOSED))
				result = IRoomEventDigital.IROOM_DIGITAL_STATE.CLOSED;
			else if (enumObj.equals(StateValueEnum.OPENEND))
				result = IRoomEventDigital.IROOM_DIGITAL_STATE.OPEN;
		}
		
		return result;
	}
	
	/**
	 * Help method, to get a numeric value out of an enumeration, for extracting events from the SDK
	 * @param enumObj the enumeration
	 * @return the extracted channel-number, -1 on error
	 */
	public static int extractChannelFromEnum(Enum<?> enumObj){
		
		// split takes a regular expression; "_" has no special meaning there, so it splits on the
		// literal underscore.
		final String regex = "_"; 
		
		int result = -1;
		
		// Names without an underscore return -1 without logging.
		if (enumObj.name().contains(regex))
		{
			String []parts = enumObj.name().split(regex);
			
			try{
				// Only the part after the first underscore is used, e.g. A_12_B gives 12, while
				// A_B fails to parse, is logged and gives -1. A name ending in the underscore
				// yields one part, and the out-of-bounds error is caught the same way.
				result = Integer.parseInt(parts[1]);
			}
			catch(Exception e){
				logger.error(e.getMessage(), e);
			}
		}
		
		return result;
	}
}
