package bsc.sdk.api.application.client;

import bsc.api.Enumerations;
import bsc.sdk.api.application.builder.IBuilder;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.environment.EnvironmentRegistry;
import bsc.sdk.api.application.manager.IApplicationManager;
import bsc.sdk.api.extension.manager.IExtensionManager;
import bsc.sdk.api.extension.modules.m2m.M2MExtension;
import bsc.sdk.api.transceiver.ChannelWorker;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Generic builder class for clients.
 * 
 * 
 * @param <T>
 */
abstract class AClientBuilder<T extends AClientBuilder<?>> implements IBuilder<Client> {

	private Client client;

	private String m2mVID;
	
	/**
	 * Creates a new entity builder object. Sets port to 2021, user and password
	 * to empty String i.e. "", server to 127.0.0.1 and application host to
	 * "local".
	 */
	public AClientBuilder() {
		// This client is only a template; buildProduct copies it, so one builder can produce
		// several clients.
		client = new Client();
		client.setPort(2021);
		client.setUser("");
		client.setPassword("");
		client.setServer("127.0.0.1");
		client.setApplicationHost( "local" );
	}

	abstract ChannelWorker createChannelWorker(String server, int port, ExecutorService executorService);

	/**
	 * Set the port number of the server endpoint. If <code>port</code> is less
	 * or equals 0 no change will be applied and the <code>Builder</code> object
	 * will remain unchanged.
	 * 
	 * @param port
	 *            server port number
	 * @return Extended builder class
	 */
	@SuppressWarnings("unchecked")
	public T setPort(int port) {
		// Non-positive ports are ignored silently, keeping the previous value, 2021 by default.
		if (port > 0)
			client.setPort(port);
		return (T) this;
	}

	/**
	 * Set's the user credential for the client. If the user does not exist at
	 * server side the transceiver will refuse the connection to the client.
	 * 
	 * @param user
	 *            the non <code>null</code> user credential for the client
	 * @return Extended builder class
	 * @see #setPassword(String)
	 */
	@SuppressWarnings("unchecked")
	public T setUser(String user) {
		client.setUser(Objects.requireNonNull(user, "user must nor be null"));
		return (T) this;
	}

	/**
	 * Set's the password credential for the client. If the password does not
	 * match or is not set correctly by
	 * {@link UserCredential#setPassword(String)} connection to the server side
	 * won't be provided.
	 * 
	 * @param password
	 *            the non <code>null</code> password
	 * @return Extended builder class
	 * @see #setUser(String)
	 */
	@SuppressWarnings("unchecked")
	public T setPassword(String password) {
		client.setPassword(Objects.requireNonNull(password, "password must not be null"));
		return (T) this;
	}

	/**
	 * Set's the server name or IP address to which the client has to opens
	 * {@link Socket} connection.
	 * 
	 * @param server
	 *            the non <code>null</code> server name
	 * @return Extended builder class
	 */
	@SuppressWarnings("unchecked")
	public T setServer(String server) {
		client.setServer(Objects.requireNonNull(server, "server must not be null"));
		return (T) this;
	}

	/**
	 * Set's the {@link IApplicationManager} for registration of new
	 * {@link Client} connection.
	 * 
	 * @param applicationManager manager for extension
	 * @return Extended builder class
	 */
	@SuppressWarnings("unchecked")
	public T setApplicationManager(IApplicationManager applicationManager) {
		client.setApplicationManager(applicationManager);
		// The application id comes from the manager, which also renames the client thread; calling
		// this again assigns a new id.
		client.setApplicationId(applicationManager.generateApplicationId());
		return (T) this;
	}

	/**
	 * Set's the application name of the client. The name will be shown at
	 * monitoring application of the BSC server.
	 * 
	 * @param applicationName
	 *            is any string
	 * @return Extended builder class
	 */
	@SuppressWarnings("unchecked")
	public T setApplicationName(String applicationName) {
		client.setApplicationName(applicationName);
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T setM2MConnectID(String m2mConnectID) {
		m2mVID = m2mConnectID;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T setApplicationHost(String applicationHost) {
		client.setApplicationHost(applicationHost);
		return (T) this;
	}
	
	/**
	 * Instantiates a new client with given values. In addition, the
	 * <code>m2m-id</code> will be set on the M2M extension if present and
	 * enabled.
	 * <ul>
	 * <li>Creates a new client with the latest settings</li>
	 * <li>Creates an instance of {@link ChannelWorker} by using the abstract
	 * method {@link #createChannelWorker(String, int, ExecutorService)}</li>
	 * <li>Sets the ChannelWorker of the created client</li>
	 * <li>Registers manager and initialize them</li>
	 * <li>Returns a new {@link Client} object to communicate with an BSC-Server
	 * instance</li>
	 * </ul>
	 * 
	 * @return New client
	 */
	@Override
	public Client buildProduct() {

		final Client newClient = new Client(client);

		// The channel worker uses the new client's IO-priority executor, which creates that
		// executor as a side effect.
		final ChannelWorker handler = createChannelWorker(
				newClient.getServer(), newClient.getPort(),
				newClient.getExecutorServiceIoPriority());
		
		if (handler == null)
			throw new RuntimeException("ChannelWorker couldn't be created");
		
		newClient.setChannelWorker(handler);
		
		// Environment must be registered. Otherwise manager can't get a API-Broker.
		final Environment envSettings = newClient.getEnvironment();
		// Registration must happen before the managers' init calls, because they look up their
		// environment through the registry.
		EnvironmentRegistry.registerEnvironment(envSettings);
		envSettings.getApplicationManager().addObject(newClient);

		// The id pool is initialised first because the managers below may draw ids from it during
		// their own init.
		envSettings.getIdPoolManager().init(envSettings);
		newClient.getHandleManager().init(envSettings);
		newClient.getExtensionManager().init(envSettings);
		newClient.getUserCredentialManager().init(envSettings);
		newClient.getSessionManager().init(envSettings);
		newClient.getObjectManager().init(envSettings);
		newClient.getUserGroupManager().init(envSettings);
		newClient.getTransmissionManager().init(envSettings);
		newClient.getTransceiverManager().init(envSettings);
		
		// The VID is applied only when the M2M extension exists and is enabled; otherwise it is
		// ignored without error.
		if (m2mVID != null) {
			final IExtensionManager extensionManager = envSettings
					.getExtensionManager();
			final M2MExtension m2mExtension = (M2MExtension) extensionManager
					.getExtension(Enumerations.EXTENSION_ID.M2M);
			if ((m2mExtension != null) && m2mExtension.isEnabled()) {
				m2mExtension.setVID(m2mVID);
			}
		}

		return newClient;
	}

}
