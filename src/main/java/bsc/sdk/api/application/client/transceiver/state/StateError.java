/*
 * Client state entered when a connection step fails. It turns the stored throwable into a
 * TransceiverException, hands it to the controller and then asks the factory for a client
 * DISCONNECT state. The Rejected status notification fires in the constructor, so listeners learn
 * of the failure as soon as the state is created, before execute runs.
 */
package bsc.sdk.api.application.client.transceiver.state;

import bsc.api.Enumerations;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.notification.state.ConnectionStatus;
import bsc.sdk.api.transceiver.state.AStateExit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;

public class StateError extends AStateExit {

    private Throwable throwable;
    private String message;

    public StateError(StateConfiguration stateSettings) {
        super(stateSettings);
        this.throwable = stateSettings.getThrowable();
        // The message starts as the throwable's own text. For a TransceiverException, the name of
        // its error type replaces that text, so the Rejected notification then carries the error
        // type rather than the detail.
        this.message = throwable != null ? throwable.getMessage() : null;

        if (throwable instanceof TransceiverException) {
            TransceiverException t = (TransceiverException) throwable;
            message = t.getErrorType().toString();
        }

        controller.fireNotification(new ConnectionStatus(ConnectionStatus.Status.Rejected, message));
    }

    @Override
    public int getLevel() {
        return LEVEL_3;
    }

    @Override
    public ITransceiverState execute() {
        TransceiverException transceiverException;
        // An existing TransceiverException is passed on unchanged, and anything else is wrapped
        // with type EXCEPTION using whichever of message and cause exist. For example, a plain
        // exception with text "timeout" becomes EXCEPTION with message "timeout" and that
        // exception as cause.
        if (throwable instanceof TransceiverException) {
            transceiverException = (TransceiverException) throwable;
        } else if (throwable != null && message != null) {
            transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION, message, throwable);
        } else if (message != null) {
            transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION, message);
        } else if (throwable != null) {
            transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION, throwable);
        } else {
            transceiverException = new TransceiverException(Enumerations.ErrorType.EXCEPTION);
        }

        // The controller receives the error before the DISCONNECT state is created and returned.
        controller.error(transceiverException);
        return StateFactory.getDefaultFactory().createState(new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.DISCONNECT, identifier, environment));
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
