package bsc.sdk.api.transceiver.listener;

import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.transceiver.ITransceiver;

/**
 * A listener to listen to a implementation of {@link bsc.sdk.api.transceiver.ITransceiver}.
 * <p>
 * There are two callback methods, which fire whenever a state change occurred, or an error has occurred.
 */
public interface ITransceiverListener {

    /**
     * This is called when a {@link bsc.sdk.api.transceiver.ITransceiver} changes its {@link ITransceiver.TransceiverState}.
     * See the possible transceiver states in the enumeration {@link bsc.sdk.api.transceiver.ITransceiver.TransceiverState}.
     *
     * @param transceiver
     * @param state
     */

    void stateChanged(ITransceiver transceiver, ITransceiver.TransceiverState state);

    /**
     * Called when the transceiver reports an exception; the state is not necessarily changed.
     */
    void errorOccurred(ITransceiver sender, TransceiverException transceiverException);

}
