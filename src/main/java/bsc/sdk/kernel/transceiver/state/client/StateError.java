/*
 * Client state entered on failure: the constructor takes the throwable from its configuration,
 * derives a message from it and reports ERROR at once. Execute then passes one
 * TransceiverException to the transceiver's error handling and moves on to a client DISCONNECT
 * state. Error and disconnect requests made while in this state return null.
 */
package bsc.sdk.kernel.transceiver.state.client;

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

	public StateError(StateConfiguration _stateSettings) {
		super(_stateSettings);
		this.throwable = _stateSettings.getThrowable();
		// The message can only be non-null when a throwable is present.
		this.message = this.throwable != null ? this.throwable.getMessage() : null;
		// For a TransceiverException the message becomes its error type's text, replacing its own
		// message.
		if (throwable instanceof TransceiverException) {
			TransceiverException t = (TransceiverException) throwable;
			this.message = t.getErrorType().toString();
		}
		// ERROR is reported during construction, before execute is called.
		connector.getTransceiver().transceiverStateChanged(TransceiverState.STATE.ERROR, null);
	}

	@Override
	public int getLevel() {
		return LEVEL_3;
	}

	@Override
	public ITransceiverState execute() {

		TransceiverException transceiverException;

		// An existing TransceiverException is passed on unchanged; any other cause is wrapped in
		// an EXCEPTION-type one with whichever of message and cause exist. For example, a cause
		// with message "timeout" is wrapped with both that message and the cause, while a cause
		// without a message is wrapped with the cause alone.
		if (this.throwable instanceof TransceiverException) {
			transceiverException = (TransceiverException) throwable;
		} else {
			if (this.throwable != null && this.message != null) {
				transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION, this.message, this.throwable);
			} else {
				if (this.message != null) {
					transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION, this.message);
				} else {
					if (this.throwable != null) {
						transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION, this.throwable);
					} else {
						transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION);
					}
				}
			}
		}
		connector.getTransceiver().error(transceiverException);
		// Whatever the cause, this state always continues to DISCONNECT.
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.DISCONNECT, this.connector));
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		return null;
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		return null;
	}

}
