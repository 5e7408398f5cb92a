package bsc.sdk.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checksums used by the login and the cipher key.
 */
public class Checksum {

	/**
	 * Returns the SHA-256 digest (32 bytes) of the given data.
	 * 
	 * @param data input bytes
	 * @return SHA-256 digest
	 */
	public static byte[] getSHA256Checksum(byte[] data) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
