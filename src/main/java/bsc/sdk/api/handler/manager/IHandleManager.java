/*
 * Contract for dispatching received API objects, bare or wrapped in a TransmissionObject, to
 * registered handlers, and for adding and removing those handlers.
 */
package bsc.sdk.api.handler.manager;

import bsc.api.IApiObject;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.Result;
import bsc.sdk.api.IManager;
import bsc.sdk.api.handler.IObjectHandler;
import bsc.sdk.api.handler.ObjectHandlerIdentifier;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * HandleManager
 */

public interface IHandleManager extends IManager<ObjectHandlerIdentifier, IObjectHandler>
{

    Result handle(TransceiverIdentifier identifier, TransmissionObject transmissionObject);

    Result handle(TransceiverIdentifier identifier, IApiObject object);

    boolean registerHandler(IObjectHandler handler);

    boolean removeHandler(ObjectHandlerIdentifier identifier);

    /**
     * Source of the unique IDs that handlers take as their handler ID when constructed.
     */
    String getUniqueHandlerID();
}
