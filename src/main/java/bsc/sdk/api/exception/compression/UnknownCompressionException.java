/*
 * Reports an unrecognised compression type by fixing the error type to UNKNOWN_COMPRESSION, with
 * no message.
 */
package bsc.sdk.api.exception.compression;

import bsc.api.Enumerations;

public class UnknownCompressionException extends CompressionException
{
    private static final long serialVersionUID = -303440847876563658L;

    public UnknownCompressionException()
    {
        super(Enumerations.ErrorType.UNKNOWN_COMPRESSION);
    }
}
