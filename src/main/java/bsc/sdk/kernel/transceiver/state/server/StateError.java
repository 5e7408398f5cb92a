/*
 * Turns a failure stored in the state configuration into a TransceiverException, reports it to the
 * transceiver, then moves on to the DISCONNECT state. The constructor copies the throwable and
 * message out of the configuration and announces the ERROR state, and execute does the conversion
 * and the hand-off. While in this state, error yields no next state and disconnect keeps this same
 * instance.
 */
package bsc.sdk.kernel.transceiver.state.server;

import bsc.api.Enumerations;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.AStateExit;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;
import bsc.sdk.kernel.transceiver.state.StateFactory;

public class StateError extends AStateExit {

	private Throwable throwable;
	private String message;

	public StateError(StateConfiguration stateSettings) {
		super(stateSettings);
		this.throwable = stateSettings.getThrowable();
		this.message = stateSettings.getMessage();
		this.connector.transceiverStateChanged(TransceiverState.STATE.ERROR, null);
	}

	@Override
	public int getLevel() {
		return LEVEL_3;
	}

	@Override
	public ITransceiverState execute() {
		TransceiverException transceiverException;

		// An existing TransceiverException is passed on unchanged; otherwise a new EXCEPTION-type
		// one is built from whichever of message and throwable are present, e.g. a message with no
		// throwable uses the message-only constructor, and neither present gives the bare type.
		if (this.throwable instanceof TransceiverException) {
			transceiverException = (TransceiverException) this.throwable;
		} else if (this.throwable != null && this.message != null) {
			transceiverException = new TransceiverException(
					Enumerations.ErrorType.EXCEPTION, this.message, this.throwable);
		} else if (this.message != null) {
			transceiverException = new TransceiverException(
					Enumerations.ErrorType.EXCEPTION, this.message);
		} else if (this.throwable != null) {
			transceiverException = new TransceiverException(
					Enumerations.ErrorType.EXCEPTION, this.throwable);
		} else {
			transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION);
		}

		this.connector.getTransceiver().error(transceiverException);

		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.DISCONNECT, this.connector));
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		return null;
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		return this;
	}

}
