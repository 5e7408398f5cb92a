package bsc.sdk.api.transceiver.manager;

import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.IManager;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.listener.ITransceiverListener;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

import java.util.List;

/**
 * The interface for implementations that manager a seta of transceiver and provide an interface for application layers
 * on top of this transceiver communication.
 */
public interface ITransceiverManager extends IManager<TransceiverIdentifier, ITransceiver>, ITransceiverListener {


    /**
     * Returns a new list, so changing it does not affect the manager.
     */
    List<ITransceiver> getTransceiverList();

    /**
     * All connections to the client are disconnected.
     */
    void disconnectAll();

    /**
     * Disconnects all connections, which are assigned to the user.
     *
     * @param user Disconnects all connections of this user.
     */
    void disconnect(UserCredentialIdentifier user);

    /**
     * Disconnects the connection bound to the given session.
     *
     * @param session The session to disconnect
     * @return <code>true</code> if a connection was disconnected.
     */
    boolean disconnect(SessionIdentifier session);

    /**
     * Checks if new connections to the server are possible in general.
     *
     * @return <code>true</code> if so.
     */
    boolean hasOpenConnectionSlots();

    /**
     * Checks if new connections to the server by the user are possible.
     *
     * @return <code>true</code> if so.
     */
    boolean hasOpenConnectionSlots(UserCredentialIdentifier user);

    /**
     * Returns the number of open connections using this user-credential
     */
    int getOpenConnectionSlotCount(UserCredentialIdentifier user);

    /**
     * Returns the number of authenticated connections in the manager
     */
    int getOpenConnectionSlotCount();

    /**
     * Checks if a session is assigned to transceiver
     *
     * @param session the session
     * @return true if so
     */
    boolean isConnected(SessionIdentifier session);

    /**
     * Returns the instance of the {@link TransceiverController}
     * belonging to the instance of {@link ITransceiver}.
     * <b>{@link ITransceiver}s passed to this manager previously
     * therefore not only the same object type but exactly the same object instance.</b>
     *
     * @param identifier The reference to the transceiver
     */
    TransceiverController getTransceiverControllerInstance(TransceiverIdentifier identifier);

    /**
     * Returns all controllers whose current session is the given session.
     */
    List<TransceiverController> getTransceiverControllersForSession(SessionIdentifier session);

    /**
     * @return <code>true</code> if there is at least one open connection.
     */
    boolean isOpenConnections();

    /**
     * Sends a command to a client.
     *
     * @param command The command to send
     * @param user    The user to send this to.
     */
    void sendCommandToClient(Command command, UserCredentialIdentifier user);

    /**
     * Sends an object to a client.
     *
     * @param object The Object to send
     * @param user   The user to send this to
     */
    void sendObjectToClient(IApiObject object, UserCredentialIdentifier user);

    /**
     * Returns a unique transceiver ID to be associated with a new connection.
     *
     * @return The unique ID to use for the transceiver.
     */
    String getUniqueTransceiverID();


}
