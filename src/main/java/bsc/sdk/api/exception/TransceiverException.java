/*
 * Base checked exception for the SDK's compression, cipher, timeout and protocol failures,
 * carrying an Enumerations.ErrorType alongside the usual message and cause. Each constructor
 * passes its message and cause on to Exception and stores the error type, which setErrorType can
 * still change later.
 */
package bsc.sdk.api.exception;

import bsc.api.Enumerations;
import bsc.api.IApiObject;

public class TransceiverException extends Exception implements IApiObject
{
    private static final long serialVersionUID = -7580854186919199605L;
    private Enumerations.ErrorType errorType;

    public TransceiverException(Enumerations.ErrorType errorType)
    {
        super();
        this.errorType = errorType;
    }

    public TransceiverException(Enumerations.ErrorType errorType, String message, Throwable cause)
    {
        super(message, cause);
        this.errorType = errorType;
    }

    public TransceiverException(Enumerations.ErrorType errorType, String message)
    {
        super(message);
        this.errorType = errorType;
    }

    public TransceiverException(Enumerations.ErrorType errorType, Throwable throwable)
    {
        super(throwable);
        this.errorType = errorType;
    }

    public Enumerations.ErrorType getErrorType() { return errorType; }
    public void setErrorType(Enumerations.ErrorType errorType) { this.errorType = errorType; }
}
