package bsc.sdk.security.bouncycastle.crypto;

/**
 * Checked base for crypto failures such as InvalidCipherTextException; callers must catch or
 * declare it.
 */
public class CryptoException extends Exception
{

	private static final long serialVersionUID = -5000764909946314868L;

	/**
	 * base constructor.
	 */
	public CryptoException()
	{
	}

	/**
	 * create a CryptoException with the given message.
	 * 
	 * @param message the message to be carried with the exception.
	 */
	public CryptoException(String message)
	{
		super(message);
	}
}
