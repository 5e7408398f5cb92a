/*
 * Records which features a device reports instead of publishing messages. Each recognized event or
 * extended info sets a flag or raises a channel count in one IRoomDeviceProperties object.
 * IRoomConnection.discoverProperties installs a fresh instance, sends the discovery requests,
 * waits, restores the default handler and then reads getProperties, so the collected state belongs
 * to one discovery run. Channel 0 of buttons, digital inputs and LEDs sets a dedicated flag.
 * Channels 1 to 8 go through the apply methods, which keep the highest channel seen. Digital types
 * are counted whether they arrive as events or as extended infos.
 */
package de.solneno.iroom.sdk.controller;

import de.solneno.iroom.api.IIRoomReceiveCommand;
import de.solneno.iroom.api.event.AbstractEvent;
import de.solneno.iroom.api.extentedinfo.AbstractExtendedInfo;
import de.solneno.iroom.sdk.IRoomDeviceProperties;
import de.solneno.iroom.sdk.msg.IRoomMessageFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * In contrast to the {@linkplain DefaultUpdateHandler} this handler will
 * not trigger any {@link AIRoomConnectionObject} but simply updates the
 * internally stored {@link IRoomDeviceProperties}.
 */
public class DeviceDiscoveryUpdateHandler implements IUpdateHandler {

	/**
	 * Starts from a new IRoomDeviceProperties and is only mutated in place, never replaced.
	 */
	protected IRoomDeviceProperties properties = new IRoomDeviceProperties();

	/**
	 * internal logger
	 */
	protected Logger logger = LoggerFactory.getLogger(DeviceDiscoveryUpdateHandler.class);
	
	public DeviceDiscoveryUpdateHandler() {
	}
	
	@Override
	public void update(IIRoomReceiveCommand iRoomReceiveCommand, IRoomConnection connection) {
		logger.trace(connection.getId() + " property recceived: " + iRoomReceiveCommand);

		if (iRoomReceiveCommand instanceof AbstractEvent) {
			AbstractEvent<?> event = (AbstractEvent<?>) iRoomReceiveCommand;

			// Any exception raised while handling an event is logged on the connection's logger so
			// that one bad update does not stop later ones.
			try {
				switch (event.getIRoomCommandType()) {
				case BUTTON_0:
					properties.setHomeButton(true);
					break;
				case BUTTON_1:
				case BUTTON_2:
				case BUTTON_3:
				case BUTTON_4:
				case BUTTON_5:
				case BUTTON_6:
				case BUTTON_7:
				case BUTTON_8:
					// The channel number that the factory extracts from the command type is passed
					// on, so the button count only grows.
					applyButtonChannel(IRoomMessageFactory.extractChannelFromEnum(event.getIRoomCommandType()));
					break;
					
				case DIGITAL_0:
					properties.setDigitalChannel0(true);
					break;

				case DIGITAL_1:
				case DIGITAL_2:
				case DIGITAL_3:
				case DIGITAL_4:
				case DIGITAL_5:
				case DIGITAL_6:
				case DIGITAL_7:
				case DIGITAL_8:
					applyDigitalChannel(IRoomMessageFactory.extractChannelFromEnum(event.getIRoomCommandType()));
					break;
					
				case IREVENT     :
					properties.setIr(true);
					break;
					
				default:
					break;
				}
			} catch (Exception e) {
				connection.logger.error(e.getMessage(), e);
			}
		} else if (iRoomReceiveCommand instanceof AbstractExtendedInfo) {
			AbstractExtendedInfo<?> extInfo = (AbstractExtendedInfo<?>) iRoomReceiveCommand;

			switch (extInfo.getIRoomCommandType()) {
			case BEEP:
				properties.setBeep(true);
				break;

			case CLACKDRIVE:
				properties.setClackDrive(true);
				break;
				
			case DOCKING_STATE:
				properties.setDockingState(true);
				break;

			case IDOCK_TOUCHCODE:
				properties.setTouchCode(true);
				break;

			case IR_LEVEL:
				properties.setIrLevel(true);
				break;

			case LED_0:
				properties.setHomeButtonLed(true);
				break;
			
			case LED_1:
			case LED_2:
			case LED_3:
			case LED_4:
			case LED_5:
			case LED_6:
			case LED_7:
			case LED_8:
				applyLedChannel(IRoomMessageFactory.extractChannelFromEnum(extInfo.getIRoomCommandType()));
				break;
				
			case PLUGDRIVE:
				properties.setPlugDrive(true);
				break;

			case RELAY_0:
				properties.setRelayChannel0(true);
				break;
			
			case VOLUME:
				properties.setVolume(true);
				break;

			case MODEL:
				// The model value is printed to standard output and is not stored in the
				// properties.
				System.out.println(extInfo.getCurrentValue());
				break;
				
			// Digital types also arrive as extended infos and are recorded exactly as in the event
			// branch.
			case DIGITAL_0:
				properties.setDigitalChannel0(true);
				break;

			case DIGITAL_1:
			case DIGITAL_2:
			case DIGITAL_3:
			case DIGITAL_4:
			case DIGITAL_5:
			case DIGITAL_6:
			case DIGITAL_7:
			case DIGITAL_8:
				applyDigitalChannel(IRoomMessageFactory.extractChannelFromEnum(extInfo.getIRoomCommandType()));
				break;
			
			default:
				break;
			}
		}
	}
	
	/**
	 * Keeps the maximum seen. For example, channel 3 followed by channel 2 leaves the count at 3,
	 * and a later 5 raises it to 5.
	 */
	protected void applyButtonChannel(int channel) {
		if (properties.getButtonChannels() < channel) {
			properties.setButtonChannels(channel);
		}
	}
	
	protected void applyLedChannel(int channel) {
		if (properties.getLedChannels() < channel) {
			properties.setLedChannels(channel);
		}
	}
	
	protected void applyDigitalChannel(int channel) {
		if (properties.getDigitalChannels() < channel) {
			properties.setDigitalChannels(channel);
		}
	}
	
	/**
	 * Returns the live object rather than a copy, so any update that reaches this handler
	 * afterwards still changes what the caller holds.
	 */
	public IRoomDeviceProperties getProperties() {
		return properties;
	}
}
