/*
 * Transceiver exception raised with the UNSUPPORTED_OPERATION error type and no further detail.
 */
package bsc.sdk.api.exception.transceiver;

import bsc.api.Enumerations;
import bsc.sdk.api.exception.TransceiverException;

public class UnsupportedException extends TransceiverException {

    private static final long serialVersionUID = -2369636298373282872L;

    public UnsupportedException() {
	super(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
    }

}
