package bsc.sdk.api.notification.transmission.status;

import bsc.sdk.api.notification.transmission.ATransmissionNotification;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

/**
 * The result which was produced by the transmission machinery
 * was dropped due to a defined reason.
 */
public class TransmissionResultDropped extends ATransmissionNotification {

    private final REASON reason;

    public enum REASON {
    	TRANSMISSION_HAS_RESULT
    }

    /**
     * TRANSMISSION_HAS_RESULT is the only reason defined; the reason itself is not null-checked.
     */
    public TransmissionResultDropped(TransmissionIdentifier identifier, REASON reason) {
        super(identifier);
        this.reason = reason;
    }

    /**
     * returns the reason why the result was dropped.
     */
    public REASON getReason() {
        return reason;
    }

}
