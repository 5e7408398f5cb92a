/*
 * Base builder for Server that configures a template server and stamps out a wired, running-ready
 * copy in buildProduct. Subclasses decide only how the listening channel is opened and bound.
 * Setters write either to the template or to builder fields, and return the concrete builder type
 * T for chaining. Building copies the template, binds the channel, fills in default listeners,
 * applies the slot limits, registers the environment, adds the server to its application manager,
 * initialises the environment's managers, and finally marks the server as serving.
 */
package bsc.sdk.api.application.server;

import bsc.sdk.api.application.builder.IBuilder;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.environment.EnvironmentRegistry;
import bsc.sdk.api.application.environment.settings.ServerSettings;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.api.application.manager.IApplicationManager;
import bsc.sdk.api.transceiver.listener.ITransceiverListener;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AServerBuilder<T extends AServerBuilder<?>> implements IBuilder<Server> {

	private static Logger logger = LoggerFactory.getLogger(AServerBuilder.class);

	/**
	 * Template holding the configured values; buildProduct copies it, so one builder can build
	 * several servers that share its environment.
	 */
	private Server server;
	private int maxGlobalConnectionSlots = 1;
	private int maxUserConnectionSlots = 1;

	/**
	 * Must open and bind a channel for the given address and port; an IOException here aborts the
	 * build path in buildProduct.
	 */
	abstract IServerChannel createServerSocketChannel(String serverAddress, int serverPort,
			ExecutorService executorService) throws IOException;

	private Set<ITransceiverListener> createDefaultTransceiverListeners() {
		return Collections.newSetFromMap(new ConcurrentHashMap<ITransceiverListener, Boolean>());
	}

	public AServerBuilder() {
		server = new Server();
		server.setPort(2021);
		server.setServing(false);
		server.setServerAddress("0.0.0.0");
		server.setApplicationHost("local");
	}

	public T setPort(int port) {
		// Zero or negative ports are ignored and the previous port is kept, e.g. setPort(0) leaves
		// 2021.
		if (port > 0) {
			server.setPort(port);
		}
		return (T) this;
	}

	public T setServing(boolean serving) {
		// Has no effect on the built server, because buildProduct overwrites serving with true on
		// success or false on an IOException.
		server.setServing(serving);
		return (T) this;
	}

	public T setServerAddress(String serverAddress) {
		server.setServerAddress(serverAddress);
		return (T) this;
	}

	public T setTransceiverListeners(Set<ITransceiverListener> transceiverListeners) {
		server.setTransceiverListeners(transceiverListeners);
		return (T) this;
	}

	public T setEnvironment(Environment environment) {
		server.setEnvironment(environment);
		return (T) this;
	}

	public T setApplicationName(String applicationName) {
		server.setApplicationName(applicationName);
		return (T) this;
	}

	public T setApplicationHost(String applicationHost) {
		server.setApplicationHost(applicationHost);
		return (T) this;
	}

	public T setMaxGlobalConnectionSlots(int maxSlots) {
		this.maxGlobalConnectionSlots = maxSlots;
		return (T) this;
	}

	public T setMaxUserConnectionSlots(int maxSlots) {
		this.maxUserConnectionSlots = maxSlots;
		return (T) this;
	}

	public T setApplicationManager(IApplicationManager applicationManager) {
		server.setApplicationManager(applicationManager);
		// The application id is drawn from the manager here, so each call consumes a new id.
		server.setApplicationId(applicationManager.generateApplicationId());
		return (T) this;
	}

	@Override
	public Server buildProduct() {
		Server newServer = null;
		// The copy constructor calls the template's getEnvironment, which lazily builds the
		// environment from the manager, id, name and host set so far; those setters must come
		// before buildProduct.
		newServer = new Server(this.server);
		try {
			Environment envSettings = newServer.getEnvironment();
			DynamicScheduledCachedThreadPoolExecutor executorService = newServer.getExecutorServiceIoPriority();
			// The channel is bound with the template's address and port, and is given the server's
			// IO-priority executor.
			newServer.setServerChannel(this.createServerSocketChannel(server.getServerAddress(), server.getPort(),
					executorService));
			// When no listener set was supplied, a concurrent set is created holding the
			// transceiver manager as its only listener.
			if (newServer.getTransceiverListeners() == null) {
				newServer.setTransceiverListeners(this.createDefaultTransceiverListeners());
				newServer.getTransceiverListeners().add(newServer.getTransceiverManager());
			}
			// The environment's settings must be ServerSettings or this cast throws; the lazily
			// built default environment uses ServerSettings.
			ServerSettings settings = (ServerSettings) envSettings.getSettings();
			// Slot limits live only in the builder until this point, where they are written into
			// the settings (both default to 1).
			settings.setMaxGlobalConnectionSlots(maxGlobalConnectionSlots);
			settings.setMaxUserConnectionSlots(maxUserConnectionSlots);
			EnvironmentRegistry.registerEnvironment(envSettings);

			// The server is registered with the environment's application manager, which ignores
			// it if its id is already present.
			envSettings.getApplicationManager().addObject(newServer);
			// The environment's managers are initialised in this fixed order, after the
			// environment has been registered.
			envSettings.getIdPoolManager().init(envSettings);
			newServer.getHandleManager().init(envSettings);
			newServer.getExtensionManager().init(envSettings);
			newServer.getUserCredentialManager().init(envSettings);
			newServer.getSessionManager().init(envSettings);
			newServer.getUserGroupManager().init(envSettings);
			newServer.getObjectManager().init(envSettings);
			newServer.getTransmissionManager().init(envSettings);
			newServer.getTransceiverManager().init(envSettings);

			// Set before serve starts the loop, since run only loops while serving is true.
			newServer.setServing(true);

		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			newServer.setServing(false);
		}
		return newServer;
	}

}
