package bsc.sdk.security.bouncycastle.crypto;

/**
 * the foundation class for the exceptions thrown by the crypto packages.
 */
public class RuntimeCryptoException extends RuntimeException
{

	/**
	 * Unchecked root of the crypto runtime exceptions; DataLengthException extends it, so catching
	 * this covers both.
	 */
	private static final long serialVersionUID = 2338766457180943300L;

	/**
	 * base constructor.
	 */
	public RuntimeCryptoException()
	{
	}

	/**
	 * create a RuntimeCryptoException with the given message.
	 * 
	 * @param message the message to be carried with the exception.
	 */
	public RuntimeCryptoException(String message)
	{
		super(message);
	}
}
