package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.kernel.bus.messages.AReceivedMessage;
import bsc.sdk.kernel.bus.messages.KernelMessage;

/**
 * Message wird gesendet, wenn in einem Transceiver ein Fehler (in Form einer {@link TransceiverException},
 * eingetreten ist. Die {@link TransceiverException} ist dabei als Nachrichtenobjekt zu verstehen, welches die
 * transceiver-seitigen Fehlerinformationen enthält.
 *
 */
public class TransceiverExceptionOccurred extends AReceivedMessage implements KernelMessage
{
	/**
	 * Final, so the exception reported with this message cannot be replaced after construction.
	 */
	private final TransceiverException exception;

	/**
	 * Neither source nor exception is checked for null.
	 */
	public TransceiverExceptionOccurred(String source, TransceiverException exception)
	{
		super(source);
		this.exception = exception;
	}

	public TransceiverException getException()
	{
		return exception;
	}
}
