package bsc.sdk.kernel.modules.io;

import bsc.api.Enumerations;
import bsc.api.basic.commands.Command;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.ApplicationSettings;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ATransceiver;

import java.util.Set;

/**
 * Interface defining a connection adapter providing necessary means for transceivers to be processed by an
 * {@link bsc.sdk.kernel.api.IApplicationKernel}
 */
public interface IConnectionAdapter {

    /**
     * Returns the descriptive id of the adapter
     *
     * @return
     *         descriptive id of the adapter
     */
    public String getId();

    /**
     * Executes a sequence of commands
     *
     * @param command
     *            to be executed
     * @return
     *         created transmission or null
     */
    public ITransmission sendCommand(Command command);

    /**
     * Causes the transceiver used by this connection to disconnect
     *
     * @param terminate
     *            true to terminate at once, false to notify the peer first
     */

    public void disconnect(boolean terminate);

    /**
     * Returns the underlying transceiver instance
     *
     * @return
     *         transceiver instance of this connection
     */

    public ATransceiver getTransceiver();

    /**
     * Returns the current session
     *
     * @return
     *         the session
     */
    public ISession getSession();

    /**
     * Returns the session with the given sessionID, if existent
     *
     * @param sessionID
     *            of the requested session
     * @return
     *         requested session or null, if non-existent
     */
    public ISession getSession(String sessionID);

    /**
     * Returns the user associated with this connection
     *
     * @return
     *         user or null
     */

    public IUserCredential getUser();

    /**
     * Returns the requested user associated with this or another connection
     *
     * @param userName
     *            name of the requested user
     * @return
     *         user or null
     */

    public IUserCredential getUser(String userName);

    /**
     * Callback method to notify the connection of an updated object
     *
     * @param object
     *            updated
     */
    public void objectUpdated(final Object object);

    /**
     * Handles an object and returns the generated result
     *
     * @param object
     *            to handle
     * @return
     *         result
     */

    public Result handle(final Object object);

    /**
     * Returns a set of all apiExtensions the connected system is capable of
     *
     * @return
     *         set of capable apiExtensions
     */
    public Set<String> getApiExtensionSet();

    /**
     * Returns the applications settings utilized
     *
     * @return
     *         applications settings for this adapter
     */

    public ApplicationSettings getApplicationSettings();

    /**
     * Returns a new identification string for a transmission
     *
     * @return
     *         String id
     */

    public String getNewTransmissionID();

    /**
     * Returns a new identification string for a session
     *
     * @return
     *         String id
     */

    public String getNewSessionID();

    /**
     * Returns whether the given user may create more sessions
     *
     * @param userName
     *            name of the user
     * @return
     *         true, when the user is allowed to create more sessions
     */

    public boolean hasOpenConnectionSlots( String userName );

    /** returns the {@link Enumerations.ApiVersion} of this adapter */
    public Enumerations.ApiVersion getApiVersion();

    /**
     * Returns the sent {@link ITransmission} identified by a given transmission id
     *
     * @param id
     *            of the requested transmission
     * @return
     *         transmission, if found, or else null
     */

    public ITransmission getTransmission( String id );

    /**
     * Tells the adapter about the state of its transceiver
     *
     * @param state
     *            of the transceiver
     * @param stage
     *            of the transceiver
     */

    public void transceiverStateChanged( TransceiverState.STATE state, String stage );

    /**
     * Tells the adapter to execute a certain task
     *
     * @param task
     *            to be executed
     */

    public void execute( Runnable task );

    /**
     * Tells the adapter, that a catchable {@link Exception} has occurred on the {@link ATransceiver} sent, processed by
     * the adapter
     *
     * @param e
     *            Exception occurred
     */

    public void errorOccured( TransceiverException e );

    /**
     * Returns the {@link ClientConnector.ConnectionProfile} used for this adapter
     *
     * @return
     *         {@link ClientConnector.ConnectionProfile} instance or null, if the adapter has not used a profile for
     *         connecting
     */

    public ClientConnector.ConnectionProfile getConnectionProfile();

    /**
     * Sends the given object to all known {@link IMessageSink} subscribing to the returned entities {@link FireType}
     *
     * @param object
     *            to fire
     */

    public void fireMessage( Object object );

    /**
     * Logs the given Object as debug message
     *
     * @param object
     *            to log
     */

    public void debug( Object object );
}
