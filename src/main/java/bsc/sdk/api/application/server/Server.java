/*
 * Application that accepts client connections and turns each one into a transceiver wired with the
 * server's listeners. run loops on the bound channel: for each accepted worker it builds a
 * transceiver, reports it as connected to the transceiver manager, installs a server-side initial
 * state that records whether a connection slot is free, and connects it. A failure with one client
 * is logged and the loop goes on; any other failure fires an unexpected-shutdown notice unless
 * shutdown is in progress, and ends the loop. The environment is built lazily on first access from
 * the application manager, id, name and host, and every manager getter goes through it.
 */
package bsc.sdk.api.application.server;

import bsc.api.Enumerations;
import bsc.sdk.api.application.AApplication;
import bsc.sdk.api.application.IServer;
import bsc.sdk.api.application.builder.Product;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.environment.EnvironmentBuilder;
import bsc.sdk.api.application.environment.settings.ServerSettings;
import bsc.sdk.api.application.idpool.IdPool;
import bsc.sdk.api.application.manager.IApplicationManager;
import bsc.sdk.api.extension.manager.IExtensionManager;
import bsc.sdk.api.handler.manager.IHandleManager;
import bsc.sdk.api.objects.manager.IObjectManager;
import bsc.sdk.api.objects.manager.ObjectManagerFactory;
import bsc.sdk.api.objects.manager.impl.ServerObjectManagerFactory;
import bsc.sdk.api.transceiver.ChannelWorker;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.TransceiverFactory;
import bsc.sdk.api.transceiver.listener.ITransceiverListener;
import bsc.sdk.api.transceiver.manager.ITransceiverManager;
import bsc.sdk.api.transceiver.manager.TransceiverManagerFactory;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;
import bsc.sdk.api.transceiver.transmission.manager.ITransmissionManager;
import bsc.sdk.api.user.credential.manager.IUserCredentialManager;
import bsc.sdk.api.user.group.manager.IUserGroupManager;
import bsc.sdk.api.user.session.manager.ISessionManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.Set;

public class Server extends AApplication implements IServer {

	protected static final String serverChennelSequencePoolName = "ServerChannelSequence_";

	private int port;
	private boolean serving;
	private String serverAddress;
	private Set<ITransceiverListener> transceiverListeners;
	private IServerChannel serverChannel;

	/**
	 * Copied by reference and settable from the package; not read by the code here.
	 */
	private IdPool channelIdPool;

	/**
	 * Used by builders to create the template that the copy constructor then duplicates.
	 */
	protected Server() {
	}

	/**
	 * This copy constructor copies the transceiver listeners but not the server channel;
	 * buildProduct sets the channel afterwards.
	 */
	protected Server(Server server) {
		this.channelIdPool = server.channelIdPool;
		// The same set object is shared with the template, so listeners added to either afterwards
		// are seen by both.
		this.transceiverListeners = server.getTransceiverListeners();
		this.port = server.getPort();
		this.serving = server.isServing();
		this.serverAddress = server.getServerAddress();
		// Builds or reuses the template's environment, so every copy of one template shares a
		// single environment.
		this.setEnvironment(server.getEnvironment());
		this.setApplicationId(server.getApplicationId());
		this.setApplicationManager(server.getApplicationManager());
		this.setApplicationHost(server.getApplicationHost());
	}

	@Override
	public void run() {
		// The loop runs until serving becomes false, which the outer catch block below does on any
		// failure outside the setup of a single client.
		while (serving) {
			try {
				ITransceiver transceiver = null;

				logger.debug("Waiting for clients:");
				// Blocks until a client connects; a null worker (e.g. a failed asynchronous
				// accept) is skipped and the loop waits again.
				ChannelWorker handler = serverChannel.accept();
				if (handler != null) {
					try {
						logger.debug("Client connected; building transceiver...");
						transceiver = TransceiverFactory.createNewInstance(handler, this.getEnvironment(), null);
						for (ITransceiverListener transceiverListener : this.getTransceiverListeners()) {
							transceiver.addTransceiverListener(transceiverListener);
						}
						// The transceiver manager is attached also when the builder's user gave the
						// listener set; the transceiver ignores it when the set held it already.
						transceiver.addTransceiverListener(this.getTransceiverManager());

						logger.debug("contacting client...");
						ITransceiverManager transceiverManager = this.getEnvironment().getTransceiverManager();
						// The manager is told the transceiver is connected before its state is
						// installed and before connect is called.
						transceiverManager.stateChanged(transceiver, ITransceiver.TransceiverState.CONNECTED);
						StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.SERVER,
								StateFactory.STATE.INIT, transceiverManager.getIdentifierInstance(transceiver),
								this.getEnvironment());
						// Whether a slot is open is sampled once, at accept time, and passed into
						// the initial state.
						stateSettings.setConnectionAllowed(
								environment.getTransceiverManager().hasOpenConnectionSlots());
						transceiver.setTransceiverState(StateFactory.getDefaultFactory().createState(stateSettings));
						transceiver.connect();
					} catch (Exception e) {
						logger.error(e.getMessage(), e);
					}
				}
			} catch (Exception e) {
				// A failure during a deliberate shutdown, such as accept failing after the channel
				// was closed, is not reported as unexpected.
				if (!isShutdownInProgress()) {
					fireStateChanged(IApplicationManager.ApplicationState.UNEXPECTED_SHUTDOWN);
				}
				logger.error(e.getMessage(), e);
				this.setServing(false);

			}

		}
	}

	/**
	 * Starts the server and polls every 50 ms until serving is true or isAlive reports false, so a
	 * server whose bind failed returns at once rather than hanging; an interrupt is logged and
	 * polling goes on.
	 */
	public Server serve() {
		this.start();
		while (!this.serving && this.isAlive()) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				logger.error(e.getMessage(), e);
			}
		}
		return this;

	}

	public void addTransceiverListeners(Set<ITransceiverListener> transceiverListeners) {
		// Adds to the shared live set, which transceivers accepted after this call pick up.
		this.getTransceiverListeners().addAll(transceiverListeners);
	}

	public void addTransceiverListener(ITransceiverListener transceiverListener) {
		this.getTransceiverListeners().add(transceiverListener);
	}

	public Set<ITransceiverListener> getTransceiverListeners() {
		return transceiverListeners;
	}

	void setTransceiverListeners(Set<ITransceiverListener> transceiverListeners) {
		this.transceiverListeners = transceiverListeners;
	}

	public IServerChannel getServerChannel() {
		return serverChannel;
	}

	void setServerChannel(IServerChannel serverChannel) {
		this.serverChannel = serverChannel;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}

	public int getPort() {
		return port;
	}

	void setPort(int port) {
		this.port = port;
	}

	public boolean isServing() {
		return serving;
	}

	void setServing(boolean serving) {
		this.serving = serving;
	}

	void setChannelIdPool(IdPool idPool) {
		this.channelIdPool = idPool;
	}

	public IHandleManager getHandleManager() {
		// Each of these getters goes through getEnvironment, so the first call on a server without
		// an environment builds one.
		return this.getEnvironment().getHandleManager();
	}

	public IExtensionManager getExtensionManager() {
		return this.getEnvironment().getExtensionManager();
	}

	public IUserCredentialManager getUserCredentialManager() {
		return this.getEnvironment().getUserCredentialManager();
	}

	public IUserGroupManager getUserGroupManager() {
		return this.getEnvironment().getUserGroupManager();
	}

	public ITransceiverManager getTransceiverManager() {
		return this.getEnvironment().getTransceiverManager();
	}

	public IObjectManager getObjectManager() {
		return this.getEnvironment().getObjectManager();
	}

	public ISessionManager getSessionManager() {
		return this.getEnvironment().getSessionManager();
	}

	public ITransmissionManager getTransmissionManager() {
		return this.getEnvironment().getTransmissionManager();
	}

	@Override
	protected void _shutdown() {
		try {
			// Closing the channel makes a blocked accept fail or return, which lets run leave its
			// loop.
			this.getServerChannel().close();
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		}

	}

	@Override
	public Environment getEnvironment() {
		if (this.environment == null) {
			// Supported options offered to clients: JSON protocol, AES or no encryption, DEFLATE
			// or no compression, and one API version.
			ServerSettings settings = new ServerSettings(
					Arrays.asList(new Enumerations.ProtocolType[] { Enumerations.ProtocolType.JSON }),
					Arrays.asList(new Enumerations.EncryptionType[] { Enumerations.EncryptionType.AES,
							Enumerations.EncryptionType.NONE }),
					Arrays.asList(new Enumerations.CompressionType[] { Enumerations.CompressionType.DEFLATE,
							Enumerations.CompressionType.NONE }),
					Arrays.asList(new Enumerations.ApiVersion[] { Enumerations.ApiVersion.Ver_2_1_0 }), 1, 1);
			// The application manager, id, name and host are read when this method is first
			// called, so they must be set before it.
			// The server object manager is installed for this environment only; the default
			// factory (client object manager) is restored for other applications in this JVM.
			ObjectManagerFactory defaultObjectManagerFactory = ObjectManagerFactory.getDefaultFactory();
			// The transceiver manager factory is the current process default, while the object
			// manager factory is always the server-side one.
			this.environment = Product.create(EnvironmentBuilder.class)
					.setTransceiverManagerFactory(TransceiverManagerFactory.getDefaultFactory())
					.setObjectManagerFactory(new ServerObjectManagerFactory())
					.setApplicationManager(getApplicationManager()).setApplicationId(getApplicationId())
					.setApplicationName(getApplicationName()).setHostID(getApplicationHost())
					.setApplicationSettings(settings).buildProduct();
			ObjectManagerFactory.setDefaultFactory(defaultObjectManagerFactory);

		}
		return this.environment;
	}
}
