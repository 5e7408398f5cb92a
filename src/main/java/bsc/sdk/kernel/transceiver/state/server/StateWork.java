/*
 * Main server loop state: each execute takes one incoming transmission and passes it to the
 * connector's handler. Unless the payload is a Result, it writes a reply under the same ID, then
 * returns itself to process the next transmission. Errors lead to the ERROR state carrying the
 * exception. Disconnect leads to DISCONNECT or TERMINATE, and errors after that yield no next
 * state.
 */
package bsc.sdk.kernel.transceiver.state.server;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.ExceptionResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.protocol.ProtocolException;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.ATransceiverState;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;
import bsc.sdk.kernel.transceiver.state.StateFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StateWork extends ATransceiverState {
	private static Logger logger = LoggerFactory.getLogger(StateWork.class);
	private enum Stage {
		HANDLE_INCOMING, DONE,
	}
	
	/**
	 * Set by disconnect, so an error raised while the disconnect is under way yields no next state
	 * instead of the ERROR state.
	 */
	boolean inDisconnect = false;

	private Stage currentStage = Stage.DONE;

	public StateWork(StateConfiguration stateSettings) {
		super(stateSettings);
		this.currentStage = Stage.HANDLE_INCOMING;
	}

	@Override
	public int getLevel() {
		return LEVEL_2;
	}

	@Override
	public ITransceiverState execute() {
		switch (this.currentStage) {
		case HANDLE_INCOMING:
			TransmissionObject transmissionObject = this.connector.getTransceiver().nextIncomingTransmission();
			// A missing transmission, or one with no payload, is only logged, and the state stays
			// in HANDLE_INCOMING.
			if(transmissionObject != null && transmissionObject.getObject() != null) { 
				long startTimestamp = System.currentTimeMillis();
				logger.trace("HANDLE_INCOMING " + transmissionObject.getID() + "->"	+ transmissionObject.getObject().getClass().getName());
				// Incoming Result objects are handed to the connector without any reply being
				// written.
				if(transmissionObject.getObject() instanceof Result) {
					this.connector.handle(transmissionObject);
					logger.trace("HANDLED after " + (System.currentTimeMillis()-startTimestamp) + " ms");
				} else {
					Result result = null;
					try {
						// A ProtocolException payload is not handled but answered as an
						// ExceptionResult, and any exception thrown by the handler is also
						// wrapped, so the peer gets a reply instead of the failure escaping
						// execute.
						if(transmissionObject.getObject() instanceof ProtocolException)
							result = new ExceptionResult((ProtocolException) transmissionObject.getObject());
						else
							result = this.connector.handle(transmissionObject);
					} catch (Exception e) {
						result = new ExceptionResult(e);
					}

					logger.trace("HANDLED after " + (System.currentTimeMillis()-startTimestamp) + " ms");					
					// The reply reuses the incoming ID so the peer can pair it with its request;
					// unlike the writes in the init state, no WriteMode is given.
					this.connector.getTransceiver().write(new TransmissionObject(transmissionObject.getID(), result));
					logger.trace("RESULT_SEND after " + (System.currentTimeMillis()-startTimestamp) + " ms for "	+ transmissionObject.getID() + "->"	+ transmissionObject.getObject().getClass().getName());
				}
			} else {
				logger.trace("HANDLE_INCOMING: NULL Object received!");
			}

			this.currentStage = Stage.HANDLE_INCOMING;
			return this;
		case DONE:
		default:
			break;
		}

		return this;
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		if(!inDisconnect) {
			StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.SERVER,
					StateFactory.STATE.ERROR, this.connector);
			stateSettings.setThrowable(exception);
			return StateFactory.getDefaultFactory().createState(stateSettings);
		} else {
			return null;
		}
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		inDisconnect =true;
		// The terminate flag picks TERMINATE over DISCONNECT, which skips the DisconnectCommand
		// that the disconnect state would send.
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, terminate ? StateFactory.STATE.TERMINATE : StateFactory.STATE.DISCONNECT, this.connector));
	}
}
