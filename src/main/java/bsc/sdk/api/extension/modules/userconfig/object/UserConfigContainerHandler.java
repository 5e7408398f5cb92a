/*
 * Accepts received user-config container objects for the user-config extension and answers each
 * one through a static executor that callers can replace. By default that executor returns an OK
 * result without looking at the object. Every instance shares the executor, and each constructor
 * call passes on whichever executor is set at that moment.
 */
package bsc.sdk.api.extension.modules.userconfig.object;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.modules.userconfig.model.container.UserConfigContainer;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.IHandleExecutor;
import bsc.sdk.api.handler.object.AObjectHandler;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class UserConfigContainerHandler extends AObjectHandler{

    /**
     * Shared by all handler instances. Call setExecutor before constructing the handlers that
     * should use the new executor.
     */
    private static IHandleExecutor executor = new IHandleExecutor() {
        @Override
        public Result doHandle(TransceiverIdentifier ti, IApiObject receivedObject) {
            return new OkResult();
        }
    };


    public UserConfigContainerHandler(Environment e) {
        super(Enumerations.EXTENSION_ID.USERCONFIG, e, executor);
    }

    public static IHandleExecutor getExecutor() {
        return executor;
    }

    public static void setExecutor(IHandleExecutor executor) {
        UserConfigContainerHandler.executor = executor;
    }

    @Override
    public boolean isSupported(IApiObject receivedObject) {
        // Returns false for null as well as for other types, because instanceof never matches
        // null.
        return (receivedObject instanceof UserConfigContainer);
    }

}
