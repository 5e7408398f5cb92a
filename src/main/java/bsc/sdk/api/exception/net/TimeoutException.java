/*
 * Failure tagged with error type TIMEOUT that carries neither a message nor a cause.
 */
package bsc.sdk.api.exception.net;

import bsc.api.Enumerations;
import bsc.sdk.api.exception.TransceiverException;

public class TimeoutException extends TransceiverException
{
    private static final long serialVersionUID = 3361673431368607467L;

    public TimeoutException()
    {
        super(Enumerations.ErrorType.TIMEOUT);
    }
}
