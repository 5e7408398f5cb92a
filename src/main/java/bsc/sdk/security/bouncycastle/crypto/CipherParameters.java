package bsc.sdk.security.bouncycastle.crypto;

/**
 * all parameters for the various the cipher -- including a random
 * IV should be subclasses of this class.
 */
public interface CipherParameters
{
}
