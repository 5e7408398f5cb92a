/*
 * Client handshake state that opens a connection over two execute calls, tracked by Stage. The
 * first call writes a ConnectionRequest in JSON protocol mode, carrying the stored session's id
 * when there is one, and starts the channel handler. The second call reads the server's reply.
 * With a session id it restores that session, subscribes extensions, fires READY and moves to
 * WORK. Without one it sends the client's Caps and moves to AUTH along with the server's meta
 * information. Any TransceiverException on the way leads to the ERROR state.
 */
package bsc.sdk.api.application.client.transceiver.state;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.commands.ConnectionRequest;
import bsc.api.transport.model.Caps;
import bsc.api.transport.model.Settings;
import bsc.api.transport.result.ObjectResult;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.notification.objects.AddMetaData;
import bsc.sdk.api.transceiver.ChannelWorker;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.state.AStateInit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

public class StateInit extends AStateInit {
    private enum Stage {CONTACTING_SERVER, CHECKING_FOR_SESSION, DONE}

    /**
     * Starts as DONE, but the constructor sets CONTACTING_SERVER. Execute advances it once to
     * CHECKING_FOR_SESSION, and the second call returns a different state.
     */
    private Stage currentStage = Stage.DONE;
    private ISession session;

    public StateInit(StateConfiguration stateSettings) {
        super(stateSettings);
        session = stateSettings.getSession();
        currentStage = Stage.CONTACTING_SERVER;
    }

    @Override
    public int getLevel() {
        return LEVEL_0;
    }

    @Override
    public ITransceiverState execute() {
        try {
            switch (currentStage) {
                case CONTACTING_SERVER:
                    ConnectionRequest connectionRequest = new ConnectionRequest();
                    // Listeners receive the request through AddMetaData before the session id is
                    // set and before the request is written.
                    fireNotification(new AddMetaData(connectionRequest));

                    if (session != null && session.getSessionID() != null) {
                        connectionRequest.setSessionID(session.getSessionID());
                    }
                    controller.write(new TransmissionObject(getNewTransmissionId(), connectionRequest), false, ChannelWorker.WriteMode.JSON_PROTOCOL);
                    // The stage advances before the channel handler starts, and this state is
                    // returned. The next call therefore reads the server's reply rather than
                    // sending a second request.
                    currentStage = Stage.CHECKING_FOR_SESSION;
                    identifier.getObjectInstance().getChannelHandler().start();
                    return this;
                case CHECKING_FOR_SESSION:
                    // A Caps or ObjectResult reply goes through the typed check, which yields the
                    // server's Caps. Any other object goes through the plain check.
                    TransmissionObject transmissionObject = controller.nextIncomingTransmission();

                    Caps serverCaps = null;
                    if (transmissionObject.getObject() instanceof Caps || transmissionObject.getObject() instanceof ObjectResult) {
                        serverCaps = checkResult(transmissionObject, Caps.class);
                    } else {
                        checkResult(transmissionObject); // a refusal (FailResult) ends here
                    }

                    if (session != null && session.getSessionID() != null) { // Can use existing session

                        // The settings are rebuilt from the values stored in the session, so a
                        // resumed connection uses that session's protocol, compression,
                        // encryption, API version and extensions.
                        Settings settings = new Settings(session.getProtocolType(), session.getCompressionType(), session.getEncryptionType(), session.getApiVersion(), session.getApiExtensions());

                        environment.getExtensionManager().subscribeForInternalExtensions(identifier); // Subscribe internal Extensions
                        environment.getExtensionManager().subscribe(settings.getApiExtensions(), identifier); // Subscribe client extensions

                        SessionIdentifier sessionIdentifier = environment.getSessionManager().getIdentifierInstance(session);

                        // The controller is initialized with the session's identifier first. Only
                        // then is the session's last-used time updated and written back through
                        // that identifier.
                        controller.initialize(sessionIdentifier);
                        session.setLastUsedTimestamp(System.currentTimeMillis());
                        sessionIdentifier.updateObject(session);

                        environment.getExtensionManager().subscribe(settings.getApiExtensions(), identifier); // Subscribe extensions

                        controller.fireStateChanged(ITransceiver.TransceiverState.READY);
                        return StateFactory.getDefaultFactory().createState(new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.WORK, identifier, environment));
                    } else {
                        // No session to resume, so the client's own Caps are written after their
                        // AddMetaData notification. Authentication then continues in the AUTH
                        // state, which receives the session and the meta information from
                        // serverCaps.
                        Caps caps = getCaps();
                        fireNotification(new AddMetaData(caps));
                        controller.write(new TransmissionObject(getNewTransmissionId(), caps), ChannelWorker.WriteMode.JSON_PROTOCOL);

                        StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.AUTH, identifier, environment);
                        stateSettings.setSession(session);
                        stateSettings.setMetaInformations(serverCaps.getAllMetaInformations());

                        return StateFactory.getDefaultFactory().createState(stateSettings);
                    }
                default:
                    return this;
            }
        } catch (TransceiverException e) {
            // A TransceiverException from writing or checking, including a refusal, is routed to
            // error, which returns the ERROR state.
            return error(e);
        }
    }

    @Override
    public ITransceiverState disconnect(boolean terminate) {
        // The terminate flag is ignored here, so a disconnect during the handshake always goes
        // through the DISCONNECT state.
        return StateFactory.getDefaultFactory().createState(new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.DISCONNECT, identifier, environment));
    }

    @Override
    public ITransceiverState error(TransceiverException exception) {
        StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.ERROR, identifier, environment);
        stateSettings.setThrowable(exception);
        return StateFactory.getDefaultFactory().createState(stateSettings);
    }
}
