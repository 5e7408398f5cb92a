package bsc.sdk.api.application.client;

import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.application.AApplication;
import bsc.sdk.api.application.IClient;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.extension.manager.IExtensionManager;
import bsc.sdk.api.handler.manager.IHandleManager;
import bsc.sdk.api.objects.manager.IObjectManager;
import bsc.sdk.api.transceiver.ChannelWorker;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.TransceiverFactory;
import bsc.sdk.api.transceiver.listener.ITransceiverListener;
import bsc.sdk.api.transceiver.manager.ITransceiverManager;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;
import bsc.sdk.api.transceiver.transmission.FutureTransmission;
import bsc.sdk.api.transceiver.transmission.manager.ITransmissionManager;
import bsc.sdk.api.user.credential.AUserCredentialFactory;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.manager.IUserCredentialManager;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.manager.IUserGroupManager;
import bsc.sdk.api.user.session.ASessionFactory;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.manager.ISessionManager;
import bsc.sdk.api.user.session.manager.SessionIdentifier;
import bsc.sdk.net.ISocket;

import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The client class and object representation is definded by the
 * logical dependencies of the client. You should use this class for one
 * connection. To create a {@link ITransceiver} which is suitable
 * for this Client use the  {@link ClientBuilderSync} or {@link ClientBuilderAsync}.
 * 
 * <p>Example how to use the client.
 * <blockquote>
 *   <pre>
 * public class ClientSDK {
 * 
 *  public static void main(String args[]) {
 *       ClientSDK client = new ClientSDK();
 *       client.run();
 *  }
 *		
 *  public ClientSDK() {
 *	
 *  }
 *
 * 	private void run() {
 * 		
 * 		System.setProperty(Constants.BASE_HOME, System.getProperty("user.dir")+Constants.FILE_SEPARATOR+"data");
 * 		Client client = new ClientBuilderSync().build("user","password","203.0.113.10",32000);
 * 		client.connect();
 * 	}
 * }
 *   </pre>
 * </blockquote>.
 */
public class Client extends AApplication implements IClient {
    
    /** server port. */
    private int port;

    /** user name. */
    private String user;

    /** user password. */
    private String password;

    /** server address. */
    private String server;

    /** The Transceiver the Client is using. */
    protected ITransceiver transceiver = null;

    /** The TransceiverIdentifier the Client is using. */
    private TransceiverIdentifier transceiverIdentifier = null;

    /** The Socket of the transceiver. */
    private ISocket iSocket = null;

    /** The TransceiverListeners of the transceiver. */
    protected Set<ITransceiverListener> transceiverListeners = null;

    /** The channel Worker used by the Client. */
    protected ChannelWorker channelWorker;
    
    
    /**
     * Constructor of the Client.
     *
     */
    protected Client() {
    }
    
    
    /**
     * Copy constructor of the Client.
     * @param client the client to copy
     */
    protected Client(Client client) {
        // Only the connection settings and application identity are copied; the transceiver,
        // socket, listeners and channel worker stay null, so the copy has to get its own before
        // connect is called.
        user = client.getUser();
        password = client.getPassword();
        server = client.getServer();
        port = client.getPort();
        setApplicationManager(client.getApplicationManager());
        setApplicationId(client.getApplicationId());
        setApplicationName(client.getApplicationName());
        setApplicationHost(client.getApplicationHost());
    }
    

    /**
     * This Method connects the client with the server.
     *
     * @return a valid client
     */
    @Override
    public Client connect() {
        // A transceiver set earlier through setTransceiver is kept; a new one is created only when
        // none exists, and it uses whatever channel worker is set at this point.
        if (transceiver == null) {
            setTransceiver(TransceiverFactory.createNewInstance(getChannelWorker(), getEnvironment(), null));
        }
        
        ITransceiverManager transceiverManager = getEnvironment().getTransceiverManager();
        // The manager is told the transceiver is CONNECTED before the environment settings are
        // applied and before the transceiver's own connect runs.
        transceiverManager.stateChanged(getTransceiver(), ITransceiver.TransceiverState.CONNECTED);

        // set the inital enviroment settings of the transceiver
        initEnviromentSettings();
        
        // The transceiver manager is always attached as a listener; the transceiver ignores it
        // when the listener set holds it too.
        getTransceiver().addTransceiverListener(getEnvironment().getTransceiverManager());
        
        // Listeners are attached before the transceiver's connect call, so they can observe the
        // events raised by connecting.
        for (ITransceiverListener iTransceiverListener : getTransceiverListeners()) {
            getTransceiver().addTransceiverListener(iTransceiverListener);
        }
        
        getTransceiver().connect();
        return this;
    }

    /**
     * Makes sure a stored credential exists for the user with the current password, chooses the
     * session to resume, and puts the transceiver in the client INIT state with that session.
     */
    protected void initEnviromentSettings() {
        UserCredentialIdentifier userCredentialIdentifier = getEnvironment().getUserCredentialManager().getUserCredential(getUser());
        
        IUserCredential userCredential = null;
        if (userCredentialIdentifier != null) {
            userCredential = userCredentialIdentifier.getObjectInstance();
        }
        
        // With no stored credential for the user, a new one is created and saved; otherwise the
        // stored password is overwritten with this client's password and saved again.
        if (userCredential == null) {
            userCredential = AUserCredentialFactory.createNewInstance(getUser(), getPassword());
            userCredentialIdentifier = getEnvironment().getUserCredentialManager().addObject(userCredential);
            getEnvironment().getUserCredentialManager().save(userCredentialIdentifier);
        } else {
            userCredential.setPassword(getPassword());
            getEnvironment().getUserCredentialManager().save(userCredentialIdentifier);
        }
        
        String lastSessionID = userCredential.getLastSessionID();
        ISession lastSession = null;
        
        // A credential that has never held a session gets a new session tied to its credential ID.
        if (lastSessionID == null) {
            lastSession = ASessionFactory.createNewInstance();
            lastSession.setUserCredentialID(userCredentialIdentifier.getUserCredentialID());
        } else {
            SessionIdentifier lastSessionIdentifier = null;
            // If the stored session ID is not a valid URI, the exception is swallowed and the
            // identifier stays null.
            try {
                lastSessionIdentifier = SessionIdentifier.createIdentifierInstance(lastSessionID, getEnvironment());
            } catch (URISyntaxException e) {
            }

            // When the identifier is null, lastSession stays null and the state is configured with
            // no session. A valid identifier whose session is no longer available falls back to a
            // new session.
            if (lastSessionIdentifier != null) {
                lastSession = lastSessionIdentifier.getObjectInstance();

                if (lastSession == null) {
                    lastSession = ASessionFactory.createNewInstance();
                    lastSession.setUserCredentialID(userCredentialIdentifier.getUserCredentialID());
                }
            }
        }
        
        ITransceiverManager transceiverManager = getEnvironment().getTransceiverManager();
        // The identifier is looked up here rather than reused from the cached field.
        TransceiverIdentifier identifier = transceiverManager.getIdentifierInstance(getTransceiver());
        
        StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.INIT, identifier, getEnvironment());
        
        stateSettings.setSession(lastSession);
        getTransceiver().setTransceiverState(StateFactory.getDefaultFactory().createState(stateSettings));
    }
    
    
    /**
     * Returns null when the credential has no object or no session identifier can be built.
     * getUserCredential throws rather than returning null, so the first check below never returns.
     */
    @Override
    public ISession getSession() {
        UserCredentialIdentifier userCredentialIdentifier = this.getUserCredential();
        
        if (userCredentialIdentifier == null) {
            return null;
        }
        
        IUserCredential userCredential = userCredentialIdentifier.getObjectInstance();
        
        if (userCredential == null) {
            return null;
        }
        
        SessionIdentifier lastSessionIdentifier = null;
        try {
            // The last session ID may be null here; that case is not handled separately.
            lastSessionIdentifier = SessionIdentifier.createIdentifierInstance(userCredential.getLastSessionID(), getEnvironment());
        } catch (URISyntaxException e) {
        }
        
        if (lastSessionIdentifier == null) {
            return null;
        }
        
        return this.getEnvironment().getSessionManager().getObjectInstance(lastSessionIdentifier);
    }
    

    /**
     * Returns the channel worker used to access the channel, e.g. read, write.
     *
     * @return the worker
     */
    public ChannelWorker getChannelWorker() {
        return this.channelWorker;
    }

    /**
     * Sets the worker of the channel used by this object.
     *
     * @param channelWorker
     *     the worker to set
     */
    void setChannelWorker(ChannelWorker channelWorker) {
        this.channelWorker = channelWorker;
    }


    /**
     * Return the user of client.
     * 
     * @return the user
     */
    public String getUser() {
        // The getter throws on a null user rather than returning it, so a Client without a user
        // cannot connect or resolve credentials.
        return Objects.requireNonNull(this.user, "user must not be null");
    }

    /**
     * Set the user of client.
     * 
     * @param user
     *        user to set
     */
    void setUser(String user) {
        this.user = Objects.requireNonNull(user, "user must not be null");
    }
    
    
    /**
     * Return the password of client.
     * 
     * @return the password
     */
    public String getPassword() {
        return Objects.requireNonNull(this.password, "password must not be null");
    }

    /**
     * Set the password of client.
     * 
     * @param password
     *        password to set
     */
    void setPassword(String password) {
        this.password = Objects.requireNonNull(password, "password must not be null");
    }
    
    
    /**
     * Return the server of client.
     * 
     * @return the server
     */
    public String getServer() {
        // Unlike the other getters, this one may return null.
        return this.server;
    }

    /**
     * Set the server of client.
     * 
     * @param server
     *        server to set
     */
    void setServer(String server) {
        this.server = Objects.requireNonNull(server, "server must not be null");
    }
    
    
    /**
     * Return the port of client.
     * 
     * @return the port
     */
    public int getPort() {
        return this.port;
    }

    /**
     * Set the port of client.
     * 
     * @param port
     *        port to set
     */
    void setPort(int port) {
        this.port = port;
    }
    
    
    /**
     * Returns the Transceiver.
     *
     * @return transceiver
     */
    public ITransceiver getTransceiver() {
        // Throws until a transceiver is set or connect creates one.
        return Objects.requireNonNull(this.transceiver, "transceiver must not be null");
    }

    /**
     * Sets Transceiver.
     *
     * @param transceiver
     *        transceiver to set
     * @return this instance
     */
    public Client setTransceiver(ITransceiver transceiver) {
        // Replacing the transceiver does not clear the cached transceiverIdentifier, which may
        // then still refer to the earlier transceiver.
        this.transceiver = Objects.requireNonNull(transceiver, "transceiver must not be null");
        return this;
    }
    
    
    /**
     * Returns the TransceiverListener.
     *
     * @return transceiver listeners
     */
    public Set<ITransceiverListener> getTransceiverListeners() {
        // The set is created lazily on first access.
        if (this.transceiverListeners == null) {
            this.transceiverListeners = new HashSet<ITransceiverListener>();
        }
        return this.transceiverListeners;
    }
    
    
    /**
     * Sets new TransceiverListener.
     *
     * @param transceiverListener
     *        new TransceiverListener
     * @return this instance
     */
    public Client setTransceiverListeners(Set<ITransceiverListener> transceiverListener) {
        // The set is stored as given, so later changes through getTransceiverListeners affect the
        // caller's set too.
        this.transceiverListeners = Objects.requireNonNull(transceiverListener, "transceiverListner must not be null");
        return this;
    }


    /**
     * add TransceiverListener for synchronized session.
     *
     * @param transceiverListener
     *        add new TransceiverListener
     * @return this instance
     */
    public Client addTransceiverListener(ITransceiverListener transceiverListener) {
        // Listeners added after connect has run are not attached to the transceiver, because
        // attaching happens only in connect.
        getTransceiverListeners().add(transceiverListener);
        return this;
    }
    
    
    /**
     * set session.
     *
     * @param session
     *          the session to set in cache
     * @return this instance
     */
    public Client setSession(ISession session) {
        // The session is added to the session manager only; the credential's last session ID is
        // left unchanged.
        getEnvironment().getSessionManager().addObject(Objects.requireNonNull(session, "session must not be null"));
        return this;
    }

    
    /**
     * Return the UserCredential of client.
     * 
     * @return the UserCredential
     */
    public UserCredentialIdentifier getUserCredential() {
        UserCredentialIdentifier userCredential = getEnvironment().getUserCredentialManager().getUserCredential(getUser());
        // Throws when no credential is stored for the user, for example before the first connect.
        return Objects.requireNonNull(userCredential, "userCredential must not be null");
    }

    /**
     * Set the UserCredential of client.
     * 
     * @param userCredential
     *        userCredential to set
     */
    public Client setUserCredential(IUserCredential userCredential) {
        getEnvironment().getUserCredentialManager().addObject(Objects.requireNonNull(userCredential, "userCredential must not be null"));
        return this;
    }
    


    @Override
    protected void _shutdown() {
    }


    /**
     * Return the Socket of client.
     * 
     * @return the Socket
     */
    public ISocket getiSocket() {
        return Objects.requireNonNull(this.iSocket, "iSocket must not be null");
    }

    
    /**
     * Set the Socket of client.
     * 
     * @param iSocket
     *        Socket to set
     */
    public Client setiSocket(ISocket iSocket) {
        this.iSocket = Objects.requireNonNull(iSocket, "iSocket must not be null");
        return this;
    }
    
    
    /**
     * Return the handler manager of client.
     * 
     * @return the handler manager
     */
    public IHandleManager getHandleManager() {
        return getEnvironment().getHandleManager();
    }
    
    /**
     * Return the extension manager of client.
     * 
     * @return the extension manager
     */
    public IExtensionManager getExtensionManager() {
        return getEnvironment().getExtensionManager();
    }
    
    /**
     * Return the Session manager of client.
     * 
     * @return the Session manager
     */
    public ISessionManager getSessionManager() {
        return getEnvironment().getSessionManager();
    }
    
    /**
     * Returns the manager of objects.
     * 
     * @return Gets the IObjectManager instance.
     */
    public IObjectManager getObjectManager() {
        return getEnvironment().getObjectManager();
    }
    
    /**
     * Return the UserCredential manager of client.
     * 
     * @return the UserCredential manager
     */
    public IUserCredentialManager getUserCredentialManager() {
        return getEnvironment().getUserCredentialManager();
    }
    
    /**
     * Return the UserGroup manager of client.
     * 
     * @return the UserGroup manager
     */
    public IUserGroupManager getUserGroupManager() {
        return getEnvironment().getUserGroupManager();
    }
    
    /**
     * Return the transmission manager of client.
     * 
     * @return the transmission manager
     */
    public ITransmissionManager getTransmissionManager() {
        return getEnvironment().getTransmissionManager();
    }

    @Override
    public IClient disconnect() {
        // Returns null instead of this client, so calls cannot be chained after disconnect.
        getTransceiver().disconnect(true);
        return null;
    }

    @Override
    public FutureTransmission sendCommand(Command command) throws TransceiverException {
        // Commands are sent through the cached identifier, which is looked up on first use and
        // requires a transceiver.
        return getTransceiverIdentifier().sendCommand(command);
    }

    @Override
    public FutureTransmission sendObject(IApiObject object) throws TransceiverException {
        return getTransceiverIdentifier().sendObject(object);
    }
    
    /**
     * Return the TransceiverManager of client.
     * 
     * @return the TransceiverManager
     */
    public ITransceiverManager getTransceiverManager() {
        return getEnvironment().getTransceiverManager();
    }
    
    
    /**
     * Return the TransceiverIdentifier of client.
     * 
     * @return the TransceiverIdentifier
     */
    public TransceiverIdentifier getTransceiverIdentifier() {
        // The identifier is looked up once and reused afterwards.
        if (this.transceiverIdentifier == null) {
            this.transceiverIdentifier =  getEnvironment().getTransceiverManager().getIdentifierInstance(getTransceiver());
        }
        return this.transceiverIdentifier;
    }


	@Override
	public ITransceiver.TransceiverState getConnectionState() {
		ITransceiver.TransceiverState result = ITransceiver.TransceiverState.DISCONNECTED;
		// Reads the field directly so that a client without a transceiver reports DISCONNECTED
		// instead of throwing.
		if (this.transceiver != null ) {
			result = transceiver.getState();
		}
		return result;
	}


}
