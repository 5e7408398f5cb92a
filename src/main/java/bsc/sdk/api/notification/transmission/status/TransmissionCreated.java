package bsc.sdk.api.notification.transmission.status;

import bsc.sdk.api.notification.transmission.ATransmissionNotification;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

/**
 * Notification to signal the creation of a transmission.
 */
public class TransmissionCreated extends ATransmissionNotification {

    /**
     * Carries only the identifier of the newly created transmission.
     */
    public TransmissionCreated(TransmissionIdentifier identifier) {
        super(identifier);
    }
}
