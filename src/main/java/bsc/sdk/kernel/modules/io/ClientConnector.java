/*
 * Kernel module that opens and owns client connections. A ConnectionRequest creates a
 * ClientConnection from a profile, stores it by ID and registers that ID as a target for the
 * module's filtered handlers. Later disconnect, session and send requests name the connection by
 * target and are looked up in the map. Sends wait for the connection to reach its working state
 * and then post the resulting transmission as an update. Unloading disconnects and drops every
 * stored connection.
 */
package bsc.sdk.kernel.modules.io;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.sdk.api.application.environment.ApplicationSettings;
import bsc.sdk.api.application.environment.settings.ClientSettings;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.filter.ObjectTargetFilter;
import bsc.sdk.kernel.bus.messages.kernel.io.SendCommand;
import bsc.sdk.kernel.bus.messages.kernel.io.SendMisc;
import bsc.sdk.kernel.bus.messages.kernel.io.SendObject;
import bsc.sdk.kernel.bus.messages.kernel.io.UpdateTransmission;
import bsc.sdk.kernel.bus.messages.module.ConnectionRequest;
import bsc.sdk.kernel.bus.messages.module.Debug;
import bsc.sdk.kernel.bus.messages.module.DisconnectRequest;
import bsc.sdk.kernel.bus.messages.module.GetConnectionSession;
import bsc.sdk.kernel.impl.BasicApiKernel;
import bsc.sdk.kernel.modules.IKernelModule;
import bsc.sdk.kernel.modules.user.SessionManager;

import java.io.IOException;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Filter;
import net.engio.mbassy.listener.Handler;

@IKernelModule.ModuleSettings(supportedKernels = {
		BasicApiKernel.class
}, dependencies = {
		SessionManager.class,
		TransmissionManager.class
})
public class ClientConnector extends AConnector {
	protected ClientSettings settings = null;
	
	// Keyed by the ID each connection reported at creation; a ConcurrentHashMap so handlers and
	// unload can use it from different threads.
	protected Map<String, ClientConnection> connections = new ConcurrentHashMap<>();
	
	// Inner class so its hooks can post through the enclosing connector's kernel bus.
	protected class ClientConnection extends AConnection {
		public ClientConnection(ConnectionProfile connectionProfile, ClientConnector connector) {
			super(connectionProfile, connector);
		}
		
		@Override
		public void debug(Object obj) {
			// The tag joins user name and vid with "@"; a profile built with the four-argument
			// constructor has a null vid, giving for example "name@null".
			String username = getUser().getUserName();
			String vid = getConnectionProfile().getVid();
			String usernameAtVid = username + "@" + vid;
			
			ClientConnector.this.postKernelMessage(new Debug(getId(), obj, usernameAtVid)).now();
		}

		@Override
		public void fireMessage(Object message) {
			// Posts any message unchanged with now(), without wrapping it or adding this
			// connection's ID.
			ClientConnector.this.postKernelMessage(message).now();
		}
	}
	
	public static class ConnectionProfile implements Serializable {
		/**
		 * {@value}
		 */
		private static final long serialVersionUID = 7883265388845755554L;
		
		/**
		 * user, password and vid are fixed, while server, port and sessionID can be changed after
		 * construction.
		 */
		private final String user;
		private final String password;
		private String server;
		private int port;
		private String sessionID;
		private final String vid;
		
		public ConnectionProfile(String user, String password, String server, int port) {
			// This form leaves session ID and vid null, so connect always builds a new session for
			// such a profile.
			this(user, password, server, port, null, null);
		}
		
		public ConnectionProfile(String user, String password, String server, int port, String sessionID, String vid) {
			this.user = user;
			this.password = password;
			this.server = server;
			this.port = port;
			this.sessionID = sessionID;
			this.vid = vid;
		}

		public String getUser() {
			return user;
		}

		public String getPassword() {
			return password;
		}

		public String getServer() {
			return server;
		}
		
		public void setServer(String server) {
			this.server = server;
		}

		public int getPort() {
			return port;
		}
		
		public void setPort(int port) {
			this.port = port;
		}

		@Override
		public String toString() {
			// This text is part of the key each connection builds in AConnection.getId, so
			// changing server or port alters the key a live connection computes.
			return user + "@" + server + ":" + port;
		}
		
		public String getSessionID() {
			return sessionID;
		}
		
		public void setSessionID(String sessionID) {
			this.sessionID = sessionID;
		}
		
		public String getVid() {
			return vid;
		}
	}
	
	public static class ClientCommandFilter extends ObjectTargetFilter {
		public ClientCommandFilter() {
			// Built from the unique ID of the ClientConnector class; connect registers each
			// connection ID under this module's unique ID.
			super(ClientConnector.getUniqueID(ClientConnector.class));
		}
	}
	
	public ClientConnector(AApplicationKernel kernel) throws UnknownHostException, IOException {
		super(kernel);
	}
	
	@Handler
	protected void connect(ConnectionRequest connectionRequest) {
		// The new connection's ID goes back on the request as its created target, to be used as
		// the target of later requests.
		connectionRequest.setCreatedTarget(connect(connectionRequest.getConnectionProfile()));
	}
	
	/**
	 * Connects to a transceiver.
	 * 
	 * @return the id of the new connection.
	 */
	public String connect(ConnectionProfile connectionProfile) {
		// The constructor opens the socket and builds the transceiver during this call; the
		// connection is stored and its ID returned even when the socket could not be opened.
		ClientConnection connection = new ClientConnection(connectionProfile, this);
		
		String id = connection.getId();
		connections.put(id, connection);
		
		// Register a new dynamic filter value to the filter key associated with this connector. 
		ObjectTargetFilter.registerDynamicFilterValue(getUniqueID(), id);
		
		return id;
	}
	
	@Handler(filters = {
			@Filter(ClientCommandFilter.class)
	})
	protected void disconnect(DisconnectRequest disconnectRequest) {
		// An unknown target is skipped, but its filter value is still unregistered below.
		ClientConnection connection = connections.get(disconnectRequest.getTarget());
		if(connection != null) {
			// disconnect(false) can block for up to a minute waiting for TERMINATED before the
			// entry is removed.
			connection.disconnect(false);
			
			connections.remove(connection.getId());
		}
		
		ObjectTargetFilter.unregisterDynamicFilterValue(getUniqueID(), disconnectRequest.getTarget());
	}
	
	@Handler(filters = {
			@Filter(ClientCommandFilter.class)
	})
	protected void getConnectionSession(GetConnectionSession getConnectionSession) {
		getConnectionSession.setSession(getConnectionSession(getConnectionSession.getTarget()));
	}
	
	// Returns null for an unknown ID or for a connection holding no session.
	public ISession getConnectionSession(String connectionID) {
		ISession result = null;
		
		ClientConnection connection = connections.get(connectionID);
		if(connection != null) {
			result = connection.getSession();
		}
		
		return result;
	}
	
	@Handler(filters = {
			@Filter(ClientCommandFilter.class)
	})
	protected void sendCommand(SendCommand sendCommand) {
		sendCommand.setTransmission(send(sendCommand.getTarget(), sendCommand.getObject()));
	}
	
	@Handler(filters = {
			@Filter(ClientCommandFilter.class)
	})
	protected void sendObject(SendObject message) {
		message.setTransmission(send(message.getTarget(), message.getObject()));
	}
	
	@Handler(filters = {
			@Filter(ClientCommandFilter.class)
	})
	protected void sendMisc(SendMisc message) {
		message.setTransmission(send(message.getTarget(), message.getObject()));
	}
	
	// Unknown targets give null and post nothing.
	protected ITransmission send(String target, IApiObject object) {
		ClientConnection connection = connections.get(target);
		if(connection != null) {
			// Polls every 50 ms for up to two minutes until the connection reports WORK; after the
			// limit the object is sent regardless of state.
			final long timeout = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2);
			while(!connection.isConnectionReadyForOperation() && System.currentTimeMillis() < timeout) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			ITransmission transmission = connection.sendObject(object);
			
			// Update the transmission:
			postKernelMessage(new UpdateTransmission(transmission)).now();
			
			return transmission;
		}
		
		return null;
	}
	
	@Override
	public ApplicationSettings getApplicationSettings() {
		// Built on the first call and cached, so every later call returns the same ClientSettings
		// listing JSON, AES, DEFLATE and the connector's API version.
		if(settings == null) {
			// Set up connection settings.
			List<Enumerations.ProtocolType> protocols = new ArrayList<>();
			protocols.add(Enumerations.ProtocolType.JSON);
			
			List<Enumerations.EncryptionType> encryptions = new ArrayList<>();
			encryptions.add(Enumerations.EncryptionType.AES);
			
			List<Enumerations.CompressionType> compressions = new ArrayList<>();
			compressions.add(Enumerations.CompressionType.DEFLATE);
			
			List<Enumerations.ApiVersion> apiVersions = new ArrayList<>();
			apiVersions.add(getApiVersion());
			
			settings = new ClientSettings(protocols, encryptions, compressions, apiVersions);
		}
		
		return settings;
	}
	
	@Override
	public void init() {
		// Does nothing.
	}
	
	@Override
	public void unload() {
		// The iterator's remove drops each entry after its disconnect, which may wait up to a
		// minute per connection.
		for(Iterator<ClientConnection> itr = connections.values().iterator(); itr.hasNext(); ) {
			ClientConnection connection = itr.next();
			
			connection.disconnect(false);
			
			itr.remove();
		}
		
		// The module's filter key itself is unregistered only after every stored connection has
		// been disconnected and removed.
		ObjectTargetFilter.unregisterDynamicFilterKey(getUniqueID());
	}
}
