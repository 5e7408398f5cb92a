/*
 * Client connection state that tells the peer the connection is ending and then moves on. Its
 * execute writes one DisconnectCommand under a fresh transmission id and asks the default factory
 * for a client TERMINATE state. Errors and further disconnect requests return null here, so this
 * state offers no successor for them.
 */
package bsc.sdk.api.application.client.transceiver.state;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.commands.DisconnectCommand;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.transceiver.state.AStateExit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;

public class StateDisconnect extends AStateExit {

    public StateDisconnect(StateConfiguration stateSettings) {
        super(stateSettings);
    }

    @Override
    public int getLevel() {
        return LEVEL_4;
    }

    @Override
    public ITransceiverState execute() {
        controller.write(new TransmissionObject(getNewTransmissionId(), new DisconnectCommand()),false);
        // Passing the same identifier and environment keeps the TERMINATE state bound to this
        // connection.
        return StateFactory.getDefaultFactory().createState(new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.TERMINATE, identifier, environment));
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
