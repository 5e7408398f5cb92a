/*
 * Server-side exit state that turns the throwable and message from its configuration into one
 * TransceiverException. It reports that exception to the controller, when one is set, and then
 * moves to the DISCONNECT state. Together with StateDisconnect this forms the chain error,
 * disconnect, terminate.
 */
package bsc.sdk.api.application.server.transceiver.state;

import bsc.api.Enumerations;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.transceiver.state.AStateExit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;

public class StateError extends AStateExit {
	
	private Throwable throwable = null;
	private String message = null;

	public StateError(final StateConfiguration stateSettings) {
		super(stateSettings);
		
		// Either value may be null; execute handles every combination.
		throwable = stateSettings.getThrowable();
		message = stateSettings.getMessage();
	}

	
	@Override
	public int getLevel() {
		return LEVEL_3;
	}

	@Override
	public ITransceiverState execute() {
		TransceiverException transceiverException = null;
		// An existing TransceiverException is passed on unchanged and the message is ignored;
		// otherwise both, only the message, only the throwable, or neither are wrapped in that
		// order. For example, an IOException together with the message "x" takes the second
		// branch.
		if (throwable instanceof TransceiverException)
			transceiverException = (TransceiverException) throwable;
		else if (throwable != null && message != null)
			transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION, message, throwable);
		else if (message != null) 
			transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION, message);
		else if (throwable != null)
			transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION, throwable);
		else
			transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION);
		
		// Reporting is skipped when there is no controller, but the move to DISCONNECT still
		// follows.
		if (controller != null)
			controller.error(transceiverException);
		
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.DISCONNECT, this.identifier, this.environment));
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		// not available ...
		return null;
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		// not available ...
		return this;
	}
}
