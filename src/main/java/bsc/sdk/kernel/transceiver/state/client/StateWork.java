/*
 * Client state for normal operation: each call to execute takes one incoming transmission and
 * dispatches it to the connector. Results for commands sent earlier are only handled. Commands and
 * received protocol exceptions get a Result written back under the incoming transmission ID. The
 * state returns itself to keep the loop going and leaves only through error, to ERROR, or
 * disconnect, to DISCONNECT or TERMINATE.
 */
package bsc.sdk.kernel.transceiver.state.client;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.ExceptionResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.protocol.ProtocolException;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.ATransceiverState;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;
import bsc.sdk.kernel.transceiver.state.StateFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StateWork extends ATransceiverState {

	private static Logger logger = LoggerFactory.getLogger(StateWork.class);
	/**
	 * Set on the first execute call, so "working" is reported once, after the constructor's
	 * "creation" report.
	 */
	private boolean ready = false;

	private enum Stage {
		HANDLE_INCOMING, DONE
	}

	private Stage currentStage = Stage.DONE;

	public StateWork(StateConfiguration _stateSettings) {
		super(_stateSettings);
		this.currentStage = Stage.HANDLE_INCOMING;
		connector.getTransceiver().transceiverStateChanged(TransceiverState.STATE.WORK, "creation");
	}

	@Override
	public int getLevel() {
		return LEVEL_2;
	}

	@Override
	public ITransceiverState execute() {
		if (!ready) {
			connector.getTransceiver().transceiverStateChanged(TransceiverState.STATE.WORK, "working");
			ready = true;
		}
		switch (currentStage) {
		/*
		 * Handle the next incoming transmission.
		 */
		case HANDLE_INCOMING:
			TransmissionObject tObject = connector.getTransceiver().nextIncomingTransmission();
			
			// A null transmission or payload is only logged, and the state stays in the loop.
			if (tObject != null && tObject.getObject() != null) {
				long startTimestamp = System.currentTimeMillis();
				logger.trace("HANDLE_INCOMING "
						+ tObject.getObject().getClass().getName());
				if (tObject.getObject() instanceof Result) {
					// Result for a previously sent command; no answer is sent back
					connector.handle(tObject);
					logger.trace("HANDLED after "
							+ (System.currentTimeMillis() - startTimestamp) + " ms");
				} else {
					Result resultObject = null;
					// Handle Command
					try {
						// A ProtocolException received as payload is answered with an
						// ExceptionResult and is not passed to the connector.
						if (tObject.getObject() instanceof ProtocolException) {
							// Error on client side and tell the sender
							resultObject = new ExceptionResult(
									(ProtocolException) tObject.getObject());

						} else {
							resultObject = connector.handle(tObject);	
						}
						
					} catch (Exception e1) {
						// Any exception from handling is turned into an ExceptionResult, so the
						// sender still gets a reply and the loop keeps running.
						resultObject = new ExceptionResult(e1);
					}
					logger.trace("HANDLED after "
							+ (System.currentTimeMillis() - startTimestamp) + " ms");

					// The reply reuses the incoming ID so the peer can match it to its command.
					connector.getTransceiver().write(
							new TransmissionObject(tObject.getID(), resultObject));
					logger.trace("RESULT_SEND after "
							+ (System.currentTimeMillis() - startTimestamp)
							+ " ms for " + tObject.getID() + "->"
							+ tObject.getObject().getClass().getName());
				}
			} else {
				logger.trace("HANDLE_INCOMING: NULL Object received!");
			}
			// The stage stays HANDLE_INCOMING, so each call handles exactly one transmission.
			currentStage = Stage.HANDLE_INCOMING;
			break;
		default:
			break;
		}
		return this;
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		// With terminate set, the next state is TERMINATE and the DISCONNECT state is skipped.
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.CLIENT, terminate ? StateFactory.STATE.TERMINATE
						: StateFactory.STATE.DISCONNECT, this.connector));
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		StateConfiguration configuration = new StateConfiguration(StateFactory.TYPE.CLIENT,
				StateFactory.STATE.ERROR, this.connector);
		// The exception is stored as the throwable, which StateError reads in its constructor.
		configuration.setThrowable(exception);
		return StateFactory.getDefaultFactory().createState(configuration);
	}

}
