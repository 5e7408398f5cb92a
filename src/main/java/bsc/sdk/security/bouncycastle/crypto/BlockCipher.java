package bsc.sdk.security.bouncycastle.crypto;

/**
 * Block cipher engines are expected to conform to this interface.
 */
public interface BlockCipher
{
	/**
	 * Initialise the cipher.
	 * 
	 * @param forEncryption if true the cipher is initialised for encryption, if false for decryption.
	 * @param parameters the key and other data required by the cipher.
	 * @exception IllegalArgumentException if the parameters argument is inappropriate.
	 */
	void init(boolean forEncryption, CipherParameters parameters) throws IllegalArgumentException;

	/**
	 * Return the name of the algorithm the cipher implements.
	 */
	String getAlgorithmName();

	/**
	 * Return the block size for this cipher (in bytes).
	 */
	int getBlockSize();

	/**
	 * Process one block of input from the input array and write it to the output array.
	 * 
	 * @param inputOffset offset into the input array the data starts at.
	 * @param outputOffset the offset into the output array the output will start at.
	 * @exception DataLengthException if there isn't enough data in input, or space in output.
	 * @exception IllegalStateException if the cipher isn't initialised.
	 * @return the number of bytes processed and produced.
	 */
	int processBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws DataLengthException, IllegalStateException;

	/**
	 * Reset the cipher. After resetting the cipher is in the same state as it was after the last init (if there was one).
	 */
	void reset();
}
