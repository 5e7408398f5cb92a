/*
 * Symmetric byte-array cipher whose key material is supplied separately through setShared.
 */
package bsc.sdk.api.crypt;

import bsc.sdk.api.exception.crypt.CipherException;

public interface ICipher
{
	public byte[] encrypt(byte[] data) throws CipherException;
	public byte[] decrypt(byte[] data) throws CipherException;
	public void setShared(byte[] shared) throws CipherException;
}
