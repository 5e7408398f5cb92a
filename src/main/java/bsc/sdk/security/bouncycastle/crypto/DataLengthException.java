package bsc.sdk.security.bouncycastle.crypto;

/**
 * this exception is thrown if a buffer that is meant to have output copied into it turns out to be too short, or if we've been given insufficient input. In general this exception will get thrown rather than an
 * ArrayOutOfBounds exception.
 */
public class DataLengthException extends RuntimeCryptoException
{

	/**
	 * Unchecked through RuntimeCryptoException, so callers of BlockCipher.processBlock need not
	 * catch it for short input or output buffers.
	 */
	private static final long serialVersionUID = -2809035149372797370L;

	/**
	 * base constructor.
	 */
	public DataLengthException()
	{
	}

	/**
	 * create a DataLengthException with the given message.
	 * 
	 * @param message the message to be carried with the exception.
	 */
	public DataLengthException(String message)
	{
		super(message);
	}

}
