package bsc.sdk.security.bouncycastle.crypto.paddings;

import bsc.sdk.security.bouncycastle.crypto.InvalidCipherTextException;

import java.security.SecureRandom;

/**
 * Block cipher padders are expected to conform to this interface
 */
public interface BlockCipherPadding
{
		
	/**
	 * Initialise the padder.
	 * 
	 * @param random a SecureRandom if available.
	 */
	void init(SecureRandom random) throws IllegalArgumentException;
	
	/**
	 * Return the name of the padding the padder implements.
	 */
	String getPaddingName();

	int addPadding(
		byte[]	in,
		int		inOff);

	/**
	 * Declares the checked InvalidCipherTextException, so callers must handle input whose padding
	 * does not parse.
	 */
	int padCount(byte[] in) throws InvalidCipherTextException;
}
