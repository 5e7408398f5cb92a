package bsc.sdk.security.bouncycastle.digest;

/**
 * Adds the internal block length, which callers use when a construction needs the digest's block
 * size.
 */
public interface ExtendedDigest
   extends Digest
{
    /**
     * Return the size in bytes of the internal buffer the digest applies it's compression
     * function to.
     *
     * @return byte length of the digests internal buffer.
     */
   int getByteLength();
}
