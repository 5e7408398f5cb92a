/*
 * Cipher-stage failure; constructors that take no error type use CIPHER_FAILED, and none of the
 * constructors takes a cause.
 */
package bsc.sdk.api.exception.crypt;

import bsc.api.Enumerations;
import bsc.sdk.api.exception.TransceiverException;

public class CipherException extends TransceiverException
{
    private static final long serialVersionUID = -5021552519939982089L;

    public CipherException()
    {
        super(Enumerations.ErrorType.CIPHER_FAILED);
    }

    public CipherException(Enumerations.ErrorType error)
    {
        super(error);
    }

    public CipherException(String message)
    {
        super(Enumerations.ErrorType.CIPHER_FAILED,message);
    }

    public CipherException(Enumerations.ErrorType error, String message)
    {
        super(error,message);
    }
}
