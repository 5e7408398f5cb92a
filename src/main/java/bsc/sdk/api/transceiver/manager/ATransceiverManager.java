package bsc.sdk.api.transceiver.manager;

import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.AManager;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.environment.settings.ServerSettings;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.notification.transceiver.TransceiversConnected;
import bsc.sdk.api.notification.user.UserConnectionStatus;
import bsc.sdk.api.transceiver.AChannelHandler;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.manager.ISessionManager;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This manager provides means to manage related resources and functionality for the managed {@link ITransceiver}-Objects.
 * This includes for instance the binding to the current {@link ISession} and the {@link IUserCredential}
 * of each Transceiver.
 */
public abstract class ATransceiverManager extends AManager<TransceiverIdentifier, ITransceiver> implements ITransceiverManager {

    /**
     * Instance of the server settings provided by the from the environment {@link #getEnvironment()}.
     */
    protected ServerSettings serverSettings = null;

    /**
     * Map of all controllers corresponding to the {@link ITransceiver} object managed
     */
    protected Map<String, TransceiverController> controllerCache = new ConcurrentHashMap<>();

    /**
     * Map with all transceiverID and the corresponding sessionID
     */
    protected Map<String, SessionIdentifier> transceiverSessions = new ConcurrentHashMap<>();

    /**
     * Holds a number of current open connections or 0 if no connections are available.
     */
    protected int openConnections = 0;

    /**
     * Map of user names to their number of open connections.
     */
    protected Map<String, Integer> openUserConnections = new HashMap<>();

    /**
     * Handles a transceiver state change. After handling it, the TransceiversConnected
     * notification fires only when the connected count actually changed.
     */
    @Override
    public void stateChanged(ITransceiver transceiver, ITransceiver.TransceiverState state) {

        TransceiverIdentifier transceiverIdentifier = getIdentifierInstance(transceiver);

        IUserCredential user;

        switch (state) {

            case CONNECTED:

                addTransceiver(transceiver);

                break;

            case DISCONNECTED:

                // Reset here because user is shared between cases, and a stale value must not
                // trigger a notification.
                user = null;

                // Removes the transceiver first and then looks up its session. The session mapping
                // is read by identifier string, so it must still be present at this point.
                removeTransceiver(transceiver);

                // If no session was recorded for this transceiver, get() yields null, which is
                // passed on to the session manager.
                ISession session = getSession(transceiverSessions.get(transceiverIdentifier.getFullQualifiedIdentifiableString()));

                if (session != null) {

                    transceiverSessions.remove(transceiverIdentifier.getFullQualifiedIdentifiableString());

                    try {

                        user = getUserCredential(UserCredentialIdentifier.createIdentifierInstance(session.getUserCredentialID(), getEnvironment()));

                    } catch (URISyntaxException e) {
                        logger.error(e.getMessage(), e);
                    }

                    if (user != null) {

                        fireUserStatusChanged(user);

                    }

                }

                break;

            case READY:

                // Resolves the user through the controller's current session. No user means no
                // session mapping and no notification.
                user = getUserCredential(transceiver);

                if (user != null) {

                    TransceiverController controller = getTransceiverControllerInstance(transceiverIdentifier);

                    // Records the session so it can still be found at DISCONNECTED, after the
                    // controller has been removed from the cache.
                    if (controller != null)
                        transceiverSessions.put(transceiverIdentifier.getFullQualifiedIdentifiableString(), controller.getCurrentSessionID());

                    fireUserStatusChanged(user);

                }

                break;

            default:

                break;

        }

        // Counts every managed transceiver, including ones that are not authenticated.
        int connectedTransceivers = getConnectedTransceivers();

        if (openConnections != connectedTransceivers) {

            openConnections = connectedTransceivers;

            fireNotification(new TransceiversConnected(openConnections));

        }

    }

    private void fireUserStatusChanged(IUserCredential user) {

        String userName = user.getUserName();

        // The count covers only authenticated controllers, so a user who has just disconnected may
        // still report a count if other connections remain.
        int cCount = getOpenConnectionSlotCount(getEnvironment().getUserCredentialManager().getIdentifierInstance(user));

        // Notifies only when the count changed or when the user has no stored entry yet. The
        // comparison uses != on an Integer, which auto-unboxes to int.
        if (!openUserConnections.containsKey(userName) || openUserConnections.get(userName) != cCount) {

            openUserConnections.put(userName, cCount);

            fireNotification(new UserConnectionStatus(userName, cCount));

        }
    }

    protected ISession getSession(SessionIdentifier sessionIdentifier) {

        return getEnvironment().getSessionManager().getObjectInstance(sessionIdentifier);

    }

    protected IUserCredential getUserCredential(UserCredentialIdentifier userCredentialIdentifier) {

        return getEnvironment().getUserCredentialManager().getObjectInstance(userCredentialIdentifier);

    }

    protected IUserCredential getUserCredential(ITransceiver transceiver) {

        return getUserCredential(getIdentifierInstance(transceiver));

    }

    /**
     * Returns null when there is no controller, no session, or an unparsable credential ID; the
     * parse error is logged.
     */
    protected IUserCredential getUserCredential(TransceiverIdentifier transceiverIdentifier) {

        IUserCredential result = null;

        TransceiverController controller = getTransceiverControllerInstance(transceiverIdentifier);

        if (controller == null) {

            return result;

        }

        ISession session = getEnvironment().getSessionManager().getObjectInstance(controller.getCurrentSessionID());

        if (session != null) {

            try {

                result = getEnvironment().getUserCredentialManager().getObjectInstance(UserCredentialIdentifier.createIdentifierInstance(session.getUserCredentialID(), getEnvironment()));

            } catch (URISyntaxException e) {
                logger.error(e.getMessage(), e);
            }

        }

        return result;

    }

    /**
     * Each added transceiver gets a fresh controller, keyed by its fully qualified identifier
     * string.
     */
    private TransceiverIdentifier addTransceiver(ITransceiver transceiver) {

        TransceiverIdentifier identifier = this.addObject(transceiver);

        controllerCache.put(identifier.getFullQualifiedIdentifiableString(), new TransceiverController(transceiver));

        return identifier;

    }

    /**
     * Cleans up in this order: releases the ID, unsubscribes, removes the object and controller,
     * then drops the channel sequence ID pool named after the transceiver ID.
     */
    private TransceiverIdentifier removeTransceiver(ITransceiver transceiver) {

        // Add unused ID's for reuse.

        freeID(transceiver.getTransceiverID());

        TransceiverIdentifier identifier = getIdentifierInstance(transceiver);

        // Removing the transceiver from extension manager

        getEnvironment().getExtensionManager().unSubscribe(identifier);

        removeObject(identifier);

        controllerCache.remove(identifier.getFullQualifiedIdentifiableString());

        getEnvironment().getIdPoolManager().removePool(AChannelHandler.IDPOOL_PREFIX + transceiver.getTransceiverID());

        return identifier;

    }

    /**
     * If an error occurs, it is logged in the system log
     * @param transceiverException
     */
    @Override
    public void errorOccurred(ITransceiver transceiver, TransceiverException transceiverException) {

        logger.error(transceiverException.getMessage(), transceiverException);

    }

    private int getConnectedTransceivers() {

        return objects.size();

    }

    @Override
    public List<ITransceiver> getTransceiverList() {

        ArrayList<ITransceiver> list = new ArrayList<>();

        list.addAll(objects.values());

        return list;

    }

    /**
     * All connections to the client are disconnected.
     */
    public void disconnectAll() {

        for (ITransceiver iTransceiver : objects.values()) {

            if (iTransceiver != null) {

                iTransceiver.disconnect(false);

            }

        }

    }

    /**
     * Disconnects all connections, which are assigned to the user.
     *
     * @param user
     */
    public void disconnect(bsc.sdk.api.user.credential.manager.UserCredentialIdentifier user) {

        if (user == null) {

            return;

        }

        ISessionManager sessionManager = getEnvironment().getSessionManager();

        for (Map.Entry<String, ITransceiver> iTransceiverEntry : objects.entrySet()) {

            TransceiverIdentifier transceiverIdentifier = getIdentifierInstance(iTransceiverEntry.getKey());

            if (transceiverIdentifier == null) {

                continue;

            }

            // Throws if a managed transceiver has no cached controller.
            SessionIdentifier sessionID = getTransceiverControllerInstance(transceiverIdentifier).getCurrentSessionID();

            ISession session = sessionManager.getObjectInstance(sessionID);

            // Disconnects every matching transceiver, not just the first, because one user may
            // hold several connections.
            if (session != null && session.getUserCredentialID().equals(user.getUserCredentialID())) {

                iTransceiverEntry.getValue().disconnect(false);

            }

        }

    }

    /**
     * Disconnects the connection bound to the given session.
     *
     * @param session
     * @return <code>true</code> if a connection was disconnected.
     */
    @Override
    public boolean disconnect(SessionIdentifier session) {
        if (session == null) {
            return false;
        }


        for (Map.Entry<String, ITransceiver> iTransceiverEntry : objects.entrySet()) {

            TransceiverIdentifier transceiverIdentifier = getIdentifierInstance(iTransceiverEntry.getKey());

            if (transceiverIdentifier == null) {
                continue;
            }

            // Throws if a managed transceiver has no cached controller.
            SessionIdentifier sessionID = getTransceiverControllerInstance(transceiverIdentifier).getCurrentSessionID();

            if (sessionID != null && sessionID.getSessionID().equals(session.getSessionID())) {

                iTransceiverEntry.getValue().disconnect(false);

                // Stops at the first match, so at most one connection is disconnected.
                return true;

            }

        }

        return false;

    }

    /**
     * Checks if new connections to the server are possible in general.
     */
    @Override
    public boolean hasOpenConnectionSlots() {

        // Requires init to have received ServerSettings; otherwise serverSettings is null and this
        // throws.
        return getOpenConnectionSlotCount() < serverSettings.getMaxGlobalConnectionSlots();

    }

    /**
     * Checks if new connections to the server by the user are possible.
     *
     * @param user
     */
    public boolean hasOpenConnectionSlots(UserCredentialIdentifier user) {


        // Requires init to have received ServerSettings; otherwise serverSettings is null and this
        // throws.
        return getOpenConnectionSlotCount(user) < serverSettings.getMaxUserConnectionSlots();

    }

    /**
     * Returns the instance of the {@link TransceiverController}
     * belonging to the instance of {@link ITransceiver}.
     * <b>{@link ITransceiver}s passed to this manager previously
     * therefore not only the same object type but exactly the same object instance.</b>
     *
     * @param identifier The reference to the transceiver
     */
    @Override
    public TransceiverController getTransceiverControllerInstance(TransceiverIdentifier identifier) {

        // Returns null for transceivers that are not managed or were already removed.
        return controllerCache.get(identifier.getFullQualifiedIdentifiableString());

    }

    /**
     * Returns the number of authenticated connections in the manager
     */
    @Override
    public int getOpenConnectionSlotCount() {

        int count = 0;

        for (TransceiverController c : controllerCache.values()) {

            if (c.isAuthenticated()) {
                count++;
            }

        }

        return count;

    }

    /**
     * Returns the number of open connections using this user-credential
     *
     * @param user
     */
    public int getOpenConnectionSlotCount(UserCredentialIdentifier user) {

        int count = 0;

        for (TransceiverController c : getTransceiverControllerForUser(user)) {

            if (c.isAuthenticated()) {

                count++;

            }

        }

        return count;

    }


    /**
     * Sends a command to a client.
     *
     * @param command
     * @param user
     */
    @Override
    public void sendCommandToClient(Command command, UserCredentialIdentifier user) {

        for (TransceiverController controller : getTransceiverControllerForUser(user)) {

            controller.sendCommand(command);

        }

    }

    public List<TransceiverController> getTransceiverControllersForSession(SessionIdentifier session) {

        List<TransceiverController> result = new ArrayList<>();

        String sessionID = session.getSessionID();

        // Iterates over a copy of the cached controllers.
        Collection<TransceiverController> controllers = new ArrayList<>(controllerCache.values());

        for (TransceiverController transceiverController : controllers) {

            // A controller without a session yields null, which never equals sessionID.
            String cSessionID = transceiverController.getCurrentSessionID() == null ? null : transceiverController.getCurrentSessionID().getSessionID();

            if (sessionID != null && sessionID.equals(cSessionID)) {

                result.add(transceiverController);

            }

        }

        return result;

    }


    /**
     * Users are matched by user name, not by identifier. This returns an empty list when the
     * environment, credential manager, or user is missing.
     */
    protected List<TransceiverController> getTransceiverControllerForUser(UserCredentialIdentifier user) {

        List<TransceiverController> controllers = new ArrayList<>();

        if (getEnvironment() != null && getEnvironment().getUserCredentialManager() != null) {

            IUserCredential uThis = getEnvironment().getUserCredentialManager().getObjectInstance(user);

            UserCredentialIdentifier userCredentialIdentifier;
            IUserCredential uExt;

            if (uThis != null) {

                getEnvironment().getSessionManager();

                for (ITransceiver iTransceiver : getTransceiverList()) {

                    TransceiverIdentifier transceiverIdentifier = getIdentifierInstance(iTransceiver);

                    if (transceiverIdentifier == null) {

                        continue;

                    }

                    TransceiverController controller = getTransceiverControllerInstance(transceiverIdentifier);

                    if (controller == null) {
                        continue;
                    }

                    SessionIdentifier sessionIdentifier = controller.getCurrentSessionID();

                    if (sessionIdentifier == null) {

                        continue;

                    }

                    ISession session = sessionIdentifier.getObjectInstance();

                    if (session == null || session == null) {

                        continue;

                    }

                    userCredentialIdentifier = null;

                    try {

                        userCredentialIdentifier = UserCredentialIdentifier.createIdentifierInstance(session.getUserCredentialID(), getEnvironment());

                    } catch (URISyntaxException e) {
                        logger.error(e.getMessage(), e);
                    }

                    if (userCredentialIdentifier != null) {

                        uExt = userCredentialIdentifier.getObjectInstance();

                        // Skips identifiers that resolve to no credential.
                        if (uExt != null && uThis.getUserName().equals(uExt.getUserName())) {

                            controllers.add(controller);

                        }

                    }

                }

            }

        }

        return controllers;

    }


    @Override
    protected ITransceiver getNewObjectInstance(ITransceiver orgObject) {

        // Stores the very instance passed in rather than a copy, which is why controller lookup
        // needs the same object instance.
        return orgObject;

    }


    @Override
    public boolean isOpenConnections() {

        // Reflects the count from the last state change, not a live count.
        return openConnections > 0;

    }


    /**
     * Sends an object to a client.
     *
     * @param object
     * @param user
     */
    @Override
    public void sendObjectToClient(IApiObject object, UserCredentialIdentifier user) {

        if (object == null) {

            return;

        }

        for (TransceiverController controller : getTransceiverControllerForUser(user)) {

            controller.sendObject(object);

        }

    }

    @Override
    public void objectReceived(String tag, Object object) {

    }

    /**
     * {@inheritDoc}
     * Next to the default initialization this also takes the {@link ServerSettings} from the {@link Environment} if present.
     *
     * @param environment The environment that will provide basic structure for this implementation.
     */
    public void init(Environment environment) {

        super.init(environment);

        // Any other settings type leaves serverSettings null.
        if (environment.getSettings() instanceof ServerSettings) {

            this.serverSettings = (ServerSettings) environment.getSettings();

        }

    }

    /**
     * Returns a unique transceiver ID to be associated with a new connection.
     *
     * @return The unique ID to use for the transceiver.
     */
    public String getUniqueTransceiverID() {

        return getUniqueID();

    }

    /**
     * Checks if a session is assigned to transceiver
     *
     * @param session the session
     * @return true if so
     */
    @Override
    public boolean isConnected(SessionIdentifier session) {

        // Compares the session identifiers with equals, unlike disconnect(SessionIdentifier),
        // which compares session ID strings.
        for (SessionIdentifier sessionIdentifier : transceiverSessions.values()) {

            if (sessionIdentifier.equals(session)) {

                return true;

            }

        }

        return false;

    }
}
