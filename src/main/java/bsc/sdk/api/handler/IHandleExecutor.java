/*
 * Contract for handling an API object sent from a given transceiver and returning the result.
 */
package bsc.sdk.api.handler;

import bsc.api.IApiObject;
import bsc.api.transport.result.Result;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public interface IHandleExecutor
{
	Result doHandle(TransceiverIdentifier senderIdentifier, IApiObject object);
}
