/*
 * Final client state. Its execute tells the controller to exit and then fires a Closed status
 * notification. Every method returns null, so no successor state follows.
 */
package bsc.sdk.api.application.client.transceiver.state;

import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.notification.state.ConnectionStatus;
import bsc.sdk.api.transceiver.state.AStateExit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;

public class StateTerminate extends AStateExit {
    public StateTerminate(StateConfiguration stateSettings) {
        super(stateSettings);
    }

    @Override
    public int getLevel() {
        return LEVEL_5;
    }

    @Override
    public ITransceiverState execute() {
        // Exit runs before the Closed notification, so listeners hear of the close only after the
        // controller has been told to exit.
        controller.exit();
        controller.fireNotification(new ConnectionStatus(ConnectionStatus.Status.Closed));
        return null;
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
