/*
 * Base for notifications tied to one transmission: it keeps the TransmissionIdentifier passed up
 * from each subclass constructor, with no null check, and returns it unchanged from
 * getTransmissionIdentifier.
 */
package bsc.sdk.api.notification.transmission;

import bsc.sdk.api.notification.ANotification;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

/**
 * Base class for all transmission related notifications.
 */
public class ATransmissionNotification extends ANotification {

    private final TransmissionIdentifier identifier;

    public ATransmissionNotification(TransmissionIdentifier identifier) {
        this.identifier = identifier;
    }

    public TransmissionIdentifier getTransmissionIdentifier() {
        return identifier;
    }

}
