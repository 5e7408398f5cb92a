/*
 * Notification pairing a transceiver controller with the TransceiverState it reports, both held in
 * final fields and returned unchanged by the getters.
 */
package bsc.sdk.api.notification.transceiver;

import bsc.sdk.api.notification.ANotification;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.controller.ATransceiverController;

import java.util.Objects;

public class TransceiverStatus extends ANotification {

    private final ITransceiver.TransceiverState state;
    private final ATransceiverController controller;

    public TransceiverStatus(ATransceiverController controller, ITransceiver.TransceiverState state) {
        // Both arguments are required, and state is checked first, so when both are null the
        // exception message names state.
        this.state = Objects.requireNonNull(state, "state must not be null!");
        this.controller = Objects.requireNonNull(controller, "controller must not be null!");
    }

    public ITransceiver.TransceiverState getState() {
        return state;
    }

    public ATransceiverController getController() {
        return controller;
    }
}
