/*
 * Reports an unrecognised encryption type with error type UNKNOWN_ENCRYPTION and no message or
 * cause.
 */
package bsc.sdk.api.exception.crypt;

import bsc.api.Enumerations;

public class UnknownEncryptionException extends CipherException
{
    private static final long serialVersionUID = 4947756766800616755L;

    public UnknownEncryptionException()
    {
        super(Enumerations.ErrorType.UNKNOWN_ENCRYPTION);
    }
}
