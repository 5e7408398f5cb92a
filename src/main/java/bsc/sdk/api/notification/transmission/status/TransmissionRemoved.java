package bsc.sdk.api.notification.transmission.status;

import bsc.sdk.api.notification.transmission.ATransmissionNotification;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

/**
 * Transmission was removed due to a defined reason.
 */
public class TransmissionRemoved extends ATransmissionNotification {

    private final REASON reason;

    public enum REASON {
        MAX_OBJECTS_REACHED, TRANSMISSION_TTL, NO_RESULT
    }

    /**
     * The reason is not checked for null, so getReason may return null.
     */
    public TransmissionRemoved(TransmissionIdentifier identifier, REASON reason) {
        super(identifier);
        this.reason = reason;
    }

    /**
     * returns the reason why the transmission was removed.
     */
    public REASON getReason() {
        return reason;
    }

}
