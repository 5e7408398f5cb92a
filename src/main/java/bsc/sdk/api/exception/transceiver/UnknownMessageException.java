/*
 * Transceiver exception raised with the UNKNOWN_MESSAGE error type and no further detail.
 */
package bsc.sdk.api.exception.transceiver;

import bsc.api.Enumerations;
import bsc.sdk.api.exception.TransceiverException;

public class UnknownMessageException extends TransceiverException {

    private static final long serialVersionUID = -662827746897614587L;

    public UnknownMessageException() {
	super(Enumerations.ErrorType.UNKNOWN_MESSAGE);
    }

}
