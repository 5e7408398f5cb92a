/*
 * Contract for a reversible whole-byte-array transform used as a pluggable compression step.
 */
package bsc.sdk.api.compression;

import bsc.sdk.api.exception.compression.CompressionException;

public interface ICompression
{
	public byte[] compress(byte[] data) throws CompressionException;
	public byte[] decompress(byte[] data) throws CompressionException;
}
