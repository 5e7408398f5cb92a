package bsc.sdk.api.notification.transmission.status;

import bsc.api.transport.result.Result;
import bsc.sdk.api.notification.transmission.ATransmissionNotification;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

/**
 * This notification is produces when a result is received for
 * a given identifier.
 */
public class TransmissionResultReceived extends ATransmissionNotification {

    private final Result result;

    /**
     * The result is stored as given, without a null check.
     */
    public TransmissionResultReceived(TransmissionIdentifier identifier, Result result) {
        super(identifier);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
