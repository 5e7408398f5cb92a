/*
 * Protocol failure whose constructors all feed into the three-argument one, filling omitted parts
 * with defaults: PROTOCOL_FAILED for the error type and null for the message or cause. Example:
 * new ProtocolException(cause) yields type PROTOCOL_FAILED, a null message and that cause.
 */
package bsc.sdk.api.exception.protocol;

import bsc.api.Enumerations;
import bsc.sdk.api.exception.TransceiverException;

public class ProtocolException extends TransceiverException
{
    private static final long serialVersionUID = 8562404788654668017L;

    public ProtocolException()
    {
        this(Enumerations.ErrorType.PROTOCOL_FAILED,null,null);
    }

    public ProtocolException(Enumerations.ErrorType error)
    {
        this(error, null,null);
    }

    public ProtocolException(String message)
    {
        this(Enumerations.ErrorType.PROTOCOL_FAILED, message,null);
    }

    public ProtocolException(Throwable throwable)
    {
        // Because the cause goes through Exception(message, cause) with a null message,
        // getMessage() stays null instead of taking the cause's text as Exception(Throwable)
        // would.
        this(Enumerations.ErrorType.PROTOCOL_FAILED,null, throwable);
    }

    public ProtocolException(Enumerations.ErrorType error, String message)
    {
        this(error,message,null);
    }

    public ProtocolException(Enumerations.ErrorType error, Throwable throwable)
    {
        this(error,null,throwable);
    }

    public ProtocolException(String message, Throwable throwable)
    {
        this(Enumerations.ErrorType.PROTOCOL_FAILED,message,throwable);
    }

    public ProtocolException(Enumerations.ErrorType error, String message, Throwable throwable)
    {
        super(error, message,throwable);
    }
}
