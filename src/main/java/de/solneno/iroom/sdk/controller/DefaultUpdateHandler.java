/*
 * Turns iRoom events and extended-info updates into connection objects and publishes them through
 * the receiving connection. Button, digital and IR events and docking-state, relay-0 and volume
 * infos each map to one IRoomMessageFactory call, and every other command type is ignored.
 * Connections share the one instance that getInstance hands out, so the handler keeps no
 * per-connection state.
 */
package de.solneno.iroom.sdk.controller;

import de.solneno.iroom.api.IIRoomReceiveCommand;
import de.solneno.iroom.api.data.types.StateValueEnum;
import de.solneno.iroom.api.event.AbstractEvent;
import de.solneno.iroom.api.extentedinfo.AbstractExtendedInfo;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoDockingState;
import de.solneno.iroom.api.extentedinfo.ExtendedInfoVolume;
import de.solneno.iroom.sdk.msg.IRoomMessageFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default {@linkplain IUpdateHandler} for iRoom data.
 */
public class DefaultUpdateHandler implements IUpdateHandler {
	/**
	 * internal singleton instance
	 */
	private static DefaultUpdateHandler instance = null;

	/**
	 * internal logger
	 */
	protected Logger logger = LoggerFactory.getLogger(DefaultUpdateHandler.class);

	@Override
	public void update(IIRoomReceiveCommand iRoomReceiveCommand, IRoomConnection connection) {
		logger.trace(connection.getId() + " update recceived: " + iRoomReceiveCommand);

		// Only events and extended infos are handled; any other received command is dropped
		// without a log entry.
		if (iRoomReceiveCommand instanceof AbstractEvent) {
			AbstractEvent<?> event = (AbstractEvent<?>) iRoomReceiveCommand;

			// A factory or cast failure in the event branch is logged on the connection's own
			// logger and not rethrown.
			try {
				switch (event.getIRoomCommandType()) {
				case BUTTON_0:
				case BUTTON_1:
				case BUTTON_2:
				case BUTTON_3:
				case BUTTON_4:
				case BUTTON_5:
				case BUTTON_6:
				case BUTTON_7:
				case BUTTON_8:
					// postMsg drops a null message or any message while the connection is not
					// ready; false asks the controller to publish synchronously.
					connection.postMsg(IRoomMessageFactory.createEventButtonMsgFromEvent(connection.getId(), (AbstractEvent<StateValueEnum>) event),
							false);
					break;

				case DIGITAL_0:
				case DIGITAL_1:
				case DIGITAL_2:
				case DIGITAL_3:
				case DIGITAL_4:
				case DIGITAL_5:
				case DIGITAL_6:
				case DIGITAL_7:
				case DIGITAL_8:
					connection.postMsg(IRoomMessageFactory.createEventDigitalMsgFromEvent(connection.getId(), (AbstractEvent<StateValueEnum>) event),
							false);
					break;

				case IREVENT     :
					connection.postMsg(IRoomMessageFactory.createEventIrMsgFromEvent(connection.getId(), (AbstractEvent<Integer>) event),
							false);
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
			case DOCKING_STATE:
				connection.postMsg(IRoomMessageFactory.createEventDockMsgFromInfo(connection.getId(), (ExtendedInfoDockingState) extInfo),
						false);
				break;

			case RELAY_0:
				// Relay messages are always built for channel 0, because RELAY_0 is the only relay
				// type handled here.
				connection.postMsg(IRoomMessageFactory.createEventRelayMsgFromInfo(connection.getId(), 0,
					(AbstractExtendedInfo) extInfo), false);
				break;
			
			case VOLUME:
				ExtendedInfoVolume info = (ExtendedInfoVolume) extInfo;
				connection.postMsg(IRoomMessageFactory.createEventVolume(connection.getId(),
				info.getCurrentValue()), false);
				break;
			
			default:
				break;
			}
		}
	}

	/**
	 * The instance is created on the first call, and every later call returns that same object.
	 */
	public static DefaultUpdateHandler getInstance() {
		if (instance == null) {
			instance = new DefaultUpdateHandler();
		}

		return instance;
	}
}
