/*
 * Transmission notification that also carries the Result of the finished process, in a field set
 * only by the constructor.
 */
package bsc.sdk.api.notification.transmission.status;

import bsc.api.transport.result.Result;
import bsc.sdk.api.notification.transmission.ATransmissionNotification;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

import java.text.MessageFormat;

public class TransmissionProcessFinished extends ATransmissionNotification {

    private Result result;

    public TransmissionProcessFinished(TransmissionIdentifier identifier, Result result) {
        super(identifier);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    @Override
    public String toString() {
        // MessageFormat writes the result's string form in place of {0}, or "null" when no result
        // was given, followed by a trailing space.
        return MessageFormat.format("TransmissionProcessFinished Result: {0} ", result);
    }
}
