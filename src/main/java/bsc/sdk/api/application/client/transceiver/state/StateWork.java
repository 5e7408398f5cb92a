/*
 * Steady-state client loop reached after the handshake. Each execute call takes one incoming
 * transmission and returns this state, so repeated calls keep serving. Results coming back from
 * the peer go to the controller's result handling. Any other object is treated as a request, and
 * its Result is written back under the same transmission id. Creating the state fires an Accepted
 * status. Disconnect and error leave the loop for the DISCONNECT, TERMINATE or ERROR state.
 */
package bsc.sdk.api.application.client.transceiver.state;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.ExceptionResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.protocol.ProtocolException;
import bsc.sdk.api.notification.state.ConnectionStatus;
import bsc.sdk.api.transceiver.state.ATransceiverState;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StateWork extends ATransceiverState {
    private static Logger logger = LoggerFactory.getLogger(StateWork.class);

    private enum Stage {HANDLE_INCOMING, DONE}

    /**
     * The constructor sets this to HANDLE_INCOMING, and execute keeps it there.
     */
    private Stage currentStage = Stage.DONE;

    public StateWork(StateConfiguration stateSettings) {
        super(stateSettings);
        currentStage = Stage.HANDLE_INCOMING;
        controller.fireNotification(new ConnectionStatus(ConnectionStatus.Status.Accepted));
    }

    @Override
    public int getLevel() {
        return LEVEL_2;
    }

    @Override
    public ITransceiverState execute() {
        switch (currentStage) {
            case HANDLE_INCOMING:
                TransmissionObject transmissionObject = controller.nextIncomingTransmission();
                // A null transmission or a null payload is only logged, and the loop carries on.
                if (transmissionObject != null && transmissionObject.getObject() != null) {
                    // StartTimestamp lets the trace lines report how many milliseconds handling
                    // and sending took.
                    long startTimestamp = System.currentTimeMillis();
                    logger.trace("HANDLE_INCOMING " + transmissionObject.getObject().getClass().getName());
                    if (transmissionObject.getObject() instanceof Result) {
                        controller.handleResult(transmissionObject);
                        logger.trace("HANDLED after " + (System.currentTimeMillis() - startTimestamp) + " ms");
                    } else {
                        Result result = null;
                        try {
                            // A ProtocolException arriving as a payload is answered with an
                            // ExceptionResult instead of being dispatched to the handle manager.
                            if (transmissionObject.getObject() instanceof ProtocolException) {
                                result = new ExceptionResult((ProtocolException) transmissionObject.getObject());
                            } else {
                                result = environment.getHandleManager().handle(identifier, transmissionObject);
                            }
                        } catch (Exception e2) {
                            // Any exception thrown by a handler becomes an ExceptionResult, so a
                            // reply is still written and the loop keeps running.
                            result = new ExceptionResult(e2);
                        }
                        logger.trace("HANDLED after " + (System.currentTimeMillis() - startTimestamp) + " ms");
                        // Reusing the incoming transmission id ties this reply to the request it
                        // answers.
                        controller.write(new TransmissionObject(transmissionObject.getID(), result));
                        logger.trace("RESULT_SEND after " + (System.currentTimeMillis() - startTimestamp) + " ms for " + transmissionObject.getID() + "->" + transmissionObject.getObject().getClass().getName());
                    }
                } else {
                    logger.trace("HANDLE_INCOMING: NULL Object received!");
                }
                currentStage = Stage.HANDLE_INCOMING;
                return this;
            default:
                return this;
        }
    }

    @Override
    public ITransceiverState disconnect(boolean terminate) {
        // When terminate is true, the next state is TERMINATE directly, skipping the DISCONNECT
        // state.
        return StateFactory.getDefaultFactory().createState(new StateConfiguration(StateFactory.TYPE.CLIENT, terminate ? StateFactory.STATE.TERMINATE : StateFactory.STATE.DISCONNECT, identifier, environment));
    }

    @Override
    public ITransceiverState error(TransceiverException exception) {
        StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.ERROR, identifier, environment);
        // The exception becomes the throwable that the ERROR state turns into its Rejected
        // notification and its controller error.
        stateSettings.setThrowable(exception);
        return StateFactory.getDefaultFactory().createState(stateSettings);
    }
}
