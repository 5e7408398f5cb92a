/*
 * Reports an unrecognised protocol with error type UNKNOWN_PROTOCOL, leaving message and cause
 * null through ProtocolException.
 */
package bsc.sdk.api.exception.protocol;

import bsc.api.Enumerations;

public class UnknownProtocolException extends ProtocolException
{
    private static final long serialVersionUID = -2730086572652173210L;

    public UnknownProtocolException()
    {
        super(Enumerations.ErrorType.UNKNOWN_PROTOCOL);
    }
}
