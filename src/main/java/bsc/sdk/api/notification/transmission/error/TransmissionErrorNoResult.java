package bsc.sdk.api.notification.transmission.error;

import bsc.sdk.api.notification.transmission.ATransmissionNotification;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

/**
 * This is an notification to signal an completed transmission
 * without any result.
 */
public class TransmissionErrorNoResult extends ATransmissionNotification {

    /**
     * Carries only the identifier; no result object is attached to this notification.
     */
    public TransmissionErrorNoResult(TransmissionIdentifier identifier) {
        super(identifier);
    }

}
