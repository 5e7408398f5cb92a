/*
 * Opens client connections like its parent and also caches each connection profile under the key
 * "user@vid" so a later connect can reuse that profile's session ID. connect() copies a cached
 * session ID into the request, or caches the new profile, and UpdateSession messages store fresh
 * session IDs in the cached profile. A RefreshSessionRequest whose session ID matches the cached
 * one drops the entry, looks up a new ip and port with CloudStateLookup and reconnects with no
 * session ID. The new connection is disconnected by handleConnectionState once it reaches WORK
 * with stage "working". The cache is written to a file with Java serialization after each eviction
 * and on unload, and read back in the constructor.
 */
package bsc.sdk.kernel.modules.io;

import bsc.api.Enumerations;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.filter.ObjectTargetFilter;
import bsc.sdk.kernel.bus.messages.application.RefreshSessionRequest;
import bsc.sdk.kernel.bus.messages.kernel.io.ReceivedMisc;
import bsc.sdk.kernel.bus.messages.kernel.io.SendCommand;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.bus.messages.kernel.io.UpdateTransmission;
import bsc.sdk.kernel.bus.messages.kernel.user.AddUser;
import bsc.sdk.kernel.bus.messages.module.CloudStateLookup;
import bsc.sdk.kernel.bus.messages.module.ConnectionRequest;
import bsc.sdk.kernel.bus.messages.module.Debug;
import bsc.sdk.kernel.bus.messages.module.DisconnectRequest;
import bsc.sdk.kernel.bus.messages.module.handler.ObjectUpdated;
import bsc.sdk.kernel.bus.messages.module.user.UpdateSession;
import bsc.sdk.kernel.impl.BasicApiKernel;
import bsc.sdk.kernel.modules.IKernelModule;
import bsc.sdk.kernel.modules.user.AutorenewSessionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The ClientConnector opens connections to another endpoint (e.g. to the server). After a connection is opened data is
 * transmitted via the opened transceiver.
 * 
 * Also this implementation takes care for session information to be tracked and restored when the use of a session
 * seems invalid. Corrupt sessions reside in a buffer where original connection information is kept and can be rebuild
 * on new sessions
 * 
 * This connector depends on the AutorenewSessionManager and the TransmissionManager kernel modules
 *
 */
@IKernelModule.ModuleSettings(supportedKernels = { BasicApiKernel.class }, dependencies = {
        AutorenewSessionManager.class,
        TransmissionManager.class })
public class ObservantClientConnector extends ClientConnector {

    // /slf4J logger instance
    private static final Logger logger = LoggerFactory.getLogger(ObservantClientConnector.class);

    // Separator in cache keys; a user "u" with vid "v" is stored under "u@v".
    private final static String AT = "@";

    // Accessed from several bus handlers without a common lock; the constructor creates a
    // ConcurrentHashMap, and load() sets whatever map was last saved.
    private Map<String, ConnectionProfile> cachedConnections;

    // Relative path, so it resolves against the working directory of the process.
    private String persistenceFile = "cachedConnections.bin";

    // Connections opened by reconnect that must be closed once they report WORK/"working"; guarded
    // by synchronizing on the list itself.
    private List<String> connectionIDsToDisconnect;

    @SuppressWarnings("unchecked")
    public ObservantClientConnector(AApplicationKernel kernel) throws UnknownHostException, IOException {
        super(kernel);

        // load() returns false when the file is missing or cannot be read, and then an empty cache
        // is used.
        if (!load()) {
            cachedConnections = new ConcurrentHashMap<String, ConnectionProfile>();
        }

        connectionIDsToDisconnect = new ArrayList<String>();
    }

    /**
     * Listens to created users
     * 
     * @param addUser
     */
    @Handler
    private void handleAddUser(AddUser addUser) {
        logger.trace("> added: " + addUser.getUser().getUserName());
    }

    /** Listens to received Object */
    @Handler
    private void handleReceivedMisc(ReceivedMisc receivedMisc) {
        logger.trace("> received: " + receivedMisc);
    }

    /** Listens to updated Object */
    @Handler
    private void handleObjectUpdated(ObjectUpdated objectUpdated) {
        logger.trace("> updated: " + objectUpdated);
    }

    /**
     * Disconnects the given connection
     *
     * @param disconnectRequest
     */
    @Handler
    @Override
    protected void disconnect(DisconnectRequest disconnectRequest) {
        logger.debug("acknowledged request for a disconnect using: " + disconnectRequest.getTarget());
        // The request target is the connection ID used as key in the connections map.
        final ClientConnection connection = connections.get(disconnectRequest.getTarget());
        if (connection != null) {
            logger.debug("calling disconnect()");
            // Passing false notifies the peer before disconnecting rather than terminating at
            // once.
            connection.disconnect(false);
            logger.debug("removing connection");
            connections.remove(connection.getId());
        }

        logger.debug("unregistering target: " + disconnectRequest.getTarget());
        // The filter value is unregistered even when no connection was found for the target.
        ObjectTargetFilter.unregisterDynamicFilterValue(getUniqueID(), disconnectRequest.getTarget());
    }

    /**
     * Sends a sequence of commands over the connection specified.
     *
     * @param sendCommand
     */
    @Handler
    @Override
    protected void sendCommand(SendCommand sendCommand) {
        final ClientConnection connection = connections.get(sendCommand.getTarget());
        if (connection != null) {
            // Polls every 50 ms for up to two minutes for the connection to be ready; when the
            // deadline passes the command is sent anyway.
            long timeout = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2);
            while (!connection.isConnectionReadyForOperation() && System.currentTimeMillis() < timeout) {

                try {
                    Thread.sleep(50);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }

            final ITransmission transmission = connection.sendCommand(sendCommand.getObject());

            // Posted synchronously, so the transmission is passed on before the request gets it
            // back.
            postKernelMessage(new UpdateTransmission(transmission)).now();

            // The result is written back into the request, which is how the poster of SendCommand
            // receives the transmission.
            sendCommand.setTransmission(transmission);
        }
    }

    /**
     * Listens to ConnectionState changes and requests a disconnect for connections marked for disconnection once they
     * reach stage working.
     * 
     * @param connectionState
     */
    @Handler
    private void handleConnectionState(TransceiverState connectionState) {
        final String connectionID = connectionState.getSource();
        // Both the WORK state and the stage "working" are required; WORK in any other stage does
        // not trigger the pending disconnect.
        boolean connected = connectionState.getState().equals(TransceiverState.STATE.WORK)
                && connectionState.getStage().equals("working");
        if (connected) {
            logger.debug(connectionID + " is connected");
        }

        boolean disconnected = connectionState.getState().equals(TransceiverState.STATE.TERMINATED);
        if (disconnected) {
            logger.debug(connectionID + " is disconnected");
        }

        if (connected) {
            synchronized (connectionIDsToDisconnect) {
                // The ID is removed before the disconnect is posted, so a later WORK/"working"
                // report for the same connection does not request it again.
                if (connectionIDsToDisconnect.contains(connectionID)) {
                    connectionIDsToDisconnect.remove(connectionID);

                    logger.debug("request a disconnect using: " + connectionID);
                    DisconnectRequest disconnectRequest = new DisconnectRequest(connectionID);
                    // Posted asynchronously, so the disconnect runs after this state handler has
                    // returned.
                    postKernelMessage(disconnectRequest).asynchronously();
                }
            }
        }
    }

    /**
     * Updates the previous entry for the connection profile of this sessions datamodel
     * 
     * @param sessionUpdate
     */
    @Handler
    public void handleUpdateSession(UpdateSession sessionUpdate) {

        String sessionID = sessionUpdate.getSession().getSessionID();
        // The vid comes from the session's caps metadata; without it the cache key cannot be built
        // and the update is only logged.
        String vid = sessionUpdate.getSession().getCapsMetaData().get("M2M->VID");
        String username = sessionUpdate.getSession().getUserCredentialID();

        // try to obtain SOM2M vid from session data in order to "unique user / sensornetwork" properly
        if (vid != null && !vid.isEmpty()) {
            logger.debug("updating cache entry for: " + username + AT + vid + " with new sessionID: " + sessionID);
            ConnectionProfile existingProfile = cachedConnections.get(username + AT + vid);
            if (existingProfile != null) {
                // Updating the cached object in place changes the entry that the next connect() or
                // reconnect reads; the file is not rewritten here.
                existingProfile.setSessionID(sessionID);
            } else {
                logger.debug("no cache entry found for: " + username + AT + vid);
            }
        } else {
            logger.debug("no vid was submitted in meta data. cannot update cache entry with new sessionID.");
        }

    }

    /** opens a connection with the provided connection profile, reusing a cached sessionID if one exists */
    @Handler
    @Override
    protected void connect(ConnectionRequest connectionRequest) {

        final ConnectionProfile connectionProfile = connectionRequest.getConnectionProfile();

        String username = connectionProfile.getUser();
        String vid = connectionProfile.getVid();

        // look for previous session of the same username/connectionprofile
        ConnectionProfile existingProfile = cachedConnections.get(username + AT + vid);
        // A cached profile only supplies its session ID; the rest of the request's profile, such
        // as server and port, is kept as sent.
        if (existingProfile != null) {
            String existingSessionID = existingProfile.getSessionID();
            logger.debug("previous connection found. using sessionID: " + existingSessionID);
            connectionProfile.setSessionID(existingSessionID);

        } else {
            logger.debug("new connection. creating cache entry for: " + username + AT + vid);
            // The incoming profile object itself is cached, so later session ID updates write into
            // it.
            cachedConnections.put(username + AT + vid, connectionProfile);
        }

        // Connection opening itself is left to the parent class once the session ID is in place.
        super.connect(connectionRequest);

    }


    /**
     * Method called when kernel hit an invalidated session to remove outdated connection and attempt new connection with
     * null as sessionID
     *
     * @param reconnectRequest
     */

    @Handler
    protected void reconnect(final RefreshSessionRequest reconnectRequest) {

        String sessionID = reconnectRequest.getInvalidatedSessionID();
        String usernameAtVid = reconnectRequest.getUsernameAtVid();

        logger.debug("acknowledged request for new session for: " + usernameAtVid + ", invalidated sessionID: "
                + sessionID);

        ConnectionProfile connectionProfile = cachedConnections.get(usernameAtVid);

        // Proceeds only when the invalidated ID equals the cached one, so a request for a session
        // that has already been replaced is ignored.
        if (connectionProfile != null && sessionID.equals(connectionProfile.getSessionID())) { // got previous
                                                                                               // connection with
                                                                                               // same sessionID?

            logger.debug("attempting reconnect...");

            // Removing the entry first makes the connect() triggered below treat the profile as
            // new and put it back into the cache with a null session ID.
            ConnectionProfile removedProfile = cachedConnections.remove(usernameAtVid);
            if (removedProfile != null) {
                logger.debug("cache entry removed. cache persisted.");
                save();
            }

            synchronized (connectionIDsToDisconnect) {

                // The key is split at its first '@': "u@v" yields user "u" and vid "v".
                String vid = usernameAtVid.substring(usernameAtVid.indexOf(AT) + 1);
                String user = usernameAtVid.substring(0, usernameAtVid.indexOf(AT));

                // do SOM2M discovery for the user's vid in order to get new ip:port information
                final CloudStateLookup discover = new CloudStateLookup(vid, user, null);
                // Posted synchronously so the discovered ip and port can be read right after.
                postKernelMessage(discover).now();

                String discoveredIp = discover.getIp();
                int discoveredPort = discover.getPort();

                // A null session ID makes the new connection request a fresh session from the
                // server.
                connectionProfile.setSessionID(null);
                connectionProfile.setPort(discoveredPort);
                connectionProfile.setServer(discoveredIp);

                final ConnectionRequest connectionRequest = new ConnectionRequest(connectionProfile);
                // Handled synchronously by connect() above, which fills in the created target read
                // on the next line.
                postKernelMessage(connectionRequest).now();

                final String connectionID = connectionRequest.getCreatedTarget();

                // This happens while the list is locked, so a WORK/"working" state from the new
                // connection cannot be checked before its ID has been added.
                connectionIDsToDisconnect.add(connectionID);
            }

        } else {
            logger.debug("no cache entry found or session id mismatch. session will not be refreshed.");
        }

        logger.debug("refreshing connection done.");
    }

    @Handler
    private void handleTransceiverException(Debug exceptionMessage) {

        String connectionID = exceptionMessage.getIdent();
        Enumerations.ErrorType errorType = (Enumerations.ErrorType) exceptionMessage.getObject();
        logger.error("unexpected transceiver data for connectionID: " + connectionID);
        logger.error("ErrorType : " + errorType);

        // Only a rejected session evicts the cached profile; other error types are only logged.
        if (errorType.equals(Enumerations.ErrorType.SESSION_NOT_FOUND)) {

            String usernameAtVid = exceptionMessage.getUsernameAtVid();
            logger.debug("session rejected by server. removing cached connection entry for: " + usernameAtVid);

            // With the entry gone, the next connect() for this key caches its own profile without
            // reusing the rejected session ID.
            ConnectionProfile profile = cachedConnections.remove(usernameAtVid);
            if (profile != null) {
                logger.debug("cache entry removed. cache persisted.");
                save();
            }
        }
    }

    @Override
    public void unload() {
        super.unload();
        // Saved after the parent unloads so the last session IDs set by UpdateSession are kept for
        // the next start.
        save();

    }

    @SuppressWarnings("unchecked")
    private boolean load() {
        File file = new File(persistenceFile);
        // A missing file leaves the cache null, so load() returns false and the constructor
        // creates an empty map.
        if (file.exists()) {
            try (FileInputStream fin = new FileInputStream(file); ObjectInputStream oin = new ObjectInputStream(fin);) {
                cachedConnections = (ConcurrentHashMap<String, ConnectionProfile>) oin.readObject();
            } catch (Exception e) {
                logger.error("Unable to load cached connections file", e);
            }
        }
        // A failed read also leaves the field null and returns false, so reading errors fall back
        // to an empty cache.
        return cachedConnections != null;
    }

    private synchronized void save() {
        File file = new File(persistenceFile);
        // The file is overwritten each time with the whole current map; errors are logged and the
        // in-memory cache stays as it is.
        try (FileOutputStream fout = new FileOutputStream(file); ObjectOutputStream oout = new ObjectOutputStream(fout);) {
            oout.writeObject(cachedConnections);
            oout.flush();

        } catch (Throwable e) {
            logger.error("Unable to save cached connections file", e);
        }
    }

}
