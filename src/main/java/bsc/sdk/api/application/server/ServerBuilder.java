/*
 * Deprecated builder that only copies a configured template server. Its buildProduct binds no
 * channel, registers nothing and initialises no managers. The server it returns has no server
 * channel, and it keeps the template's serving flag, which is false unless setServing was called.
 */
package bsc.sdk.api.application.server;

import bsc.sdk.api.application.builder.IBuilder;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.manager.IApplicationManager;
import bsc.sdk.api.transceiver.listener.ITransceiverListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.AsynchronousServerSocketChannel;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class ServerBuilder implements IBuilder<Server> {

	private static Logger logger = LoggerFactory.getLogger(ServerBuilder.class);

	private Server server;
	protected static final String serverChennelIdPoolName = "ServerChannelId_";
	private int maxGlobalConnectionSlots = 1;
	private int maxUserConnectionSlots = 1;

	private AsynchronousServerSocketChannel createServerSocketChannel() throws IOException {
		AsynchronousServerSocketChannel serverChannel = null;
		serverChannel = AsynchronousServerSocketChannel.open();
		serverChannel.bind(new InetSocketAddress(server.getServerAddress(), server.getPort()), 0);
		return serverChannel;

	}

	private Set<ITransceiverListener> createDefaultTransceiverListeners() {
		return Collections.newSetFromMap(new ConcurrentHashMap<ITransceiverListener, Boolean>());
	}

	public ServerBuilder() {
		server = new Server();
		server.setPort(2021);
		server.setServing(false);
		server.setServerAddress("0.0.0.0");
		server.setApplicationHost("local");

	}

	public ServerBuilder setPort(int port) {
		// Zero or negative ports are ignored and the previous value is kept.
		if (port > 0) {
			server.setPort(port);
		}
		return this;
	}

	public ServerBuilder setServing(boolean serving) {
		server.setServing(serving);
		return this;
	}

	public ServerBuilder setServerAddress(String serverAddress) {
		server.setServerAddress(serverAddress);
		return this;
	}

	public ServerBuilder setTransceiverListeners(Set<ITransceiverListener> transceiverListeners) {
		server.setTransceiverListeners(transceiverListeners);
		return this;
	}

	public ServerBuilder setEnvironment(Environment environment) {
		server.setEnvironment(environment);
		return this;
	}
	
	public ServerBuilder setApplicationName(String applicationName) {
		server.setApplicationName(applicationName);
		return this;
	}
	
	public ServerBuilder setApplicationHost(String applicationHost) {
		server.setApplicationHost(applicationHost);
		return this;
	}

	public ServerBuilder setMaxGlobalConnectionSlots(int maxSlots) {
		this.maxGlobalConnectionSlots = maxSlots;
		return this;
	}

	public ServerBuilder setMaxUserConnectionSlots(int maxSlots) {
		this.maxUserConnectionSlots = maxSlots;
		return this;
	}

	public ServerBuilder setApplicationManager(IApplicationManager applicationManager) {
		server.setApplicationManager(applicationManager);
		// Draws a new id from the manager on every call.
		server.setApplicationId(applicationManager.generateApplicationId());
		return this;
	}

	@Override
	public Server buildProduct() {
		Server newServer = null;
		// The copy triggers lazy creation of the template's environment from whatever manager, id,
		// name and host were set before this call.
		newServer = new Server(this.server);
		return newServer;
	}

}
