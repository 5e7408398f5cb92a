/*
 * Routes incoming metadata containers onto the application's object bus. isSupported accepts only
 * MetaInformationContainer objects. The shared static executor is handed to the base handler at
 * construction, and it publishes such an object under RECEIVED_OBJECT through the identifier's
 * environment. setExecutor can swap the executor, but each handler keeps the one that was current
 * when it was constructed.
 */
package bsc.sdk.api.extension.modules.metainfo.object;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.modules.metainfo.model.container.MetaInformationContainer;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.IHandleExecutor;
import bsc.sdk.api.handler.object.AObjectHandler;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class MetaInfoContainerHandler extends AObjectHandler{
    private static IHandleExecutor executor = new IHandleExecutor() {
        @Override
        public Result doHandle(TransceiverIdentifier identifier, IApiObject object) {
            // Objects that are not containers are not published, yet they still get an OkResult,
            // so the caller sees success either way.
            if (object instanceof MetaInformationContainer) {
                identifier.getEnvironment().getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.RECEIVED_OBJECT, object);
            }
            return new OkResult();
        }     
    };
        
    public MetaInfoContainerHandler(Environment environment) {
        super(Enumerations.EXTENSION_ID.METAINFO, environment, executor);
    }

    @Override
    public boolean isSupported(IApiObject object) {
        return object instanceof MetaInformationContainer;
    }
    
    public static IHandleExecutor getExecutor() {
        return executor;
    }

    public static void setExecutor(IHandleExecutor executor) {
        MetaInfoContainerHandler.executor = executor;
    }
    
    
    
    
}
