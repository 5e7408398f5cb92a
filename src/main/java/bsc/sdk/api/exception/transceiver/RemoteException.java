/*
 * Turns a remote FailResult into a local exception, using the error type's name when no message
 * came back, and copying the remote stack trace only when the result carries one.
 */
package bsc.sdk.api.exception.transceiver;

import bsc.api.transport.result.ExceptionResult;
import bsc.api.transport.result.FailResult;
import bsc.sdk.api.exception.TransceiverException;

public class RemoteException extends TransceiverException {

    private static final long serialVersionUID = -187392516514982055L;

    public RemoteException(FailResult failResult) {
	super(failResult.getErrorType(),
	      failResult.getErrorMessage() == null ? failResult.getErrorType().name() : failResult.getErrorMessage());

	if (failResult instanceof ExceptionResult) {
	    ExceptionResult exceptionResult = (ExceptionResult) failResult;
	    this.setStackTrace(exceptionResult.getStackTrace());
	} else {
	    // Otherwise the trace is emptied rather than pointing at this constructor.
	    this.setStackTrace(new StackTraceElement[0]);
	}

    }

}
