/*
 * Compression-stage failure; constructors that take no error type use COMPRESSION_FAILED, and a
 * subclass such as UnknownCompressionException passes its own type. None of the constructors takes
 * a cause.
 */
package bsc.sdk.api.exception.compression;

import bsc.api.Enumerations;
import bsc.sdk.api.exception.TransceiverException;

public class CompressionException extends TransceiverException
{
    private static final long serialVersionUID = 1512421327250645944L;

    public CompressionException()
    {
        super(Enumerations.ErrorType.COMPRESSION_FAILED);
    }

    public CompressionException(Enumerations.ErrorType error)
    {
        super(error);
    }

    public CompressionException(String message)
    {
        super(Enumerations.ErrorType.COMPRESSION_FAILED, message);
    }

    public CompressionException(Enumerations.ErrorType error, String message)
    {
        super(error, message);
    }
}
