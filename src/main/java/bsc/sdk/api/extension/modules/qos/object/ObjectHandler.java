/*
 * Accepts QoSConfiguration objects for the QoS extension and hands them to the transceiver
 * controller as its remote QoS configuration. isSupported and doHandle use the same instanceof
 * test, so only QoSConfiguration is stored, and anything else reaching doHandle gets an
 * UNSUPPORTED_OPERATION FailResult. The executor is static and replaceable, and each instance
 * takes the one present when it is constructed.
 */
package bsc.sdk.api.extension.modules.qos.object;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.modules.qos.model.QoSConfiguration;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.IHandleExecutor;
import bsc.sdk.api.handler.object.AObjectHandler;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class ObjectHandler extends AObjectHandler {

    private static IHandleExecutor executor = new IHandleExecutor() {
        @Override
        public Result doHandle(TransceiverIdentifier identifier, IApiObject object) {
            if(object instanceof QoSConfiguration){
                // As in the command executors, a missing controller returns a FailResult.
                TransceiverController controller = identifier.getControllerInstance();
                if(controller == null){
                    return new FailResult("Unable to configure QoS");
                }
                // The object is stored as the remote configuration, a separate setter from the
                // local ones that ConfigureQoSExecutor calls.
                controller.setRemoteQoSConfiguration((QoSConfiguration)object);
                return new OkResult();
            }

            // A null object also lands here, since instanceof is false for null.
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    public static IHandleExecutor getExecutor() {
        return executor;
    }

    public static void setExecutor(IHandleExecutor executor) {
        ObjectHandler.executor = executor;
    }

    public ObjectHandler(Environment environment) {
        super(Enumerations.EXTENSION_ID.QoS, environment, executor);
    }

    @Override
    public boolean isSupported(IApiObject object) {
        return object instanceof QoSConfiguration;
    }
}
