/*
 * Converts between raw bytes and TransmissionObject values in both directions, reporting failures
 * as ProtocolException.
 */
package bsc.sdk.api.protocol;

import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.exception.protocol.ProtocolException;

public interface IProtocol {
	TransmissionObject readObject(byte[] object) throws ProtocolException;
	
	byte[] writeObject(TransmissionObject object) throws ProtocolException;
}
