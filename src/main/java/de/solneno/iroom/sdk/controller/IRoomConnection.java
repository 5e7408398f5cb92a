package de.solneno.iroom.sdk.controller;

import de.solneno.iroom.IIRoomDataListener;
import de.solneno.iroom.IRoomClient;
import de.solneno.iroom.api.IIRoomReceiveCommand;
import de.solneno.iroom.api.IIRoomSendCommand;
import de.solneno.iroom.api.data.types.RequestEnum;
import de.solneno.iroom.api.factory.RequestFactory;
import de.solneno.iroom.sdk.IRoomController;
import de.solneno.iroom.sdk.IRoomDeviceProperties;
import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;
import de.solneno.iroom.sdk.msg.controller.IRoomConnectionState;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All iRoom connection specific information will be stored within objects of
 * this class. One {@linkplain IRoomConnection} uses
 * one {@link IRoomClient} to connect to one iRoom device.
 * 
 * <p>
 * This instances will always be managed by a corresponding
 * {@linkplain IRoomController}, which receives the internally generated
 * {@linkplain AIRoomConnectionObject}s.
 * </p>
 */
public class IRoomConnection implements IIRoomDataListener {

	/**
	 * internal logger
	 */
	protected Logger logger = null;
	
	/**
	 * unique connection identifier
	 */
	protected String id = null;
	
	/**
	 * mandatory iRoom host
	 */
	protected String host = null;
	
	/**
	 * mandatory iRoom port number
	 */
	protected int port = 0;
	
	/**
	 * Just for being able to shutdown a running connection instance.
	 */
	protected boolean running = true;
	
	/**
	 * solneno iRoom SDK connection instance
	 * @see IRoomClient
	 */
	protected IRoomClient client = null;
	
	/**
	 * internal reference to the instance, which created this instance
	 * and which will handle it -
	 * {@linkplain IRoomController}
	 */
	protected IRoomController controller;
	
	/**
	 * In order to manage updates from iRoom and transform them suitable
	 * to {@link AIRoomConnectionObject} an {@link IUpdateHandler} handles those
	 * updates.
	 * 
	 * <p>
	 * Such an update handler can transform the interpreted {@linkplain IIRoomReceiveCommand} with the
	 * help of {@link IRoomMessageFactory} into a specific or multiple {@link AIRoomConnectionObject}s.
	 * </p>
	 * 
	 * <p>
	 * The generated {@linkplain AIRoomConnectionObject}s will be delegated to
	 * the provided controller instance.
	 * </p>
	 * 
	 * @see IUpdateHandler
	 */
	protected IUpdateHandler updateHandler = null;
	
	/**
	 * avoid parallel reconnect threading
	 */
	protected boolean reconnectInProgress = false;
	
	/**
	 * last connection state
	 */
	private boolean lastConnectionState = false;
	
	/**
	 * Will create a connection instance. The connection is not opened
	 * until {@link #connect()} is called.
	 * @param controller the managing controller
	 * @param host not null
	 * @param port port number of the iRoom device
	 */
	public IRoomConnection(IRoomController controller, String host, int port) {
		// Logger is per runtime class, so subclasses log under their own name.
		logger = LoggerFactory.getLogger(getClass());
		
		this.controller = controller;
		this.host = Objects.requireNonNull(host, "host must not be null!");
		// Port validity is only checked in generateConnectionID.
		this.port = port;
		// May be null when port is 0 or negative, since generateConnectionID accepts only positive
		// ports.
		this.id = generateConnectionID(host, port);
		
		resetUpdateHandler();
	}
	
	/**
	 * Only a drop from a previously established state posts a disconnect state and schedules a
	 * reconnect after 5000 ms, so repeated close callbacks schedule only one reconnect.
	 */
	@Override
	public void connectionClosed() {
		client = null;
		logger.info("Connection closed to iRoom server " + host + ":" + port);
		
		if (lastConnectionState) {
			postMsg(new IRoomConnectionState(id, false), false);
			lastConnectionState = false;
			
			logger.trace("Connection lost, schedule reconnect in 5 seconds...");
			controller.executeInBackground(new IRoomConnector(this, TimeUnit.SECONDS.toMillis(5), true));
		}
	}

	/**
	 * The state flag suppresses duplicate connected messages and repeated discovery requests on
	 * repeated callbacks.
	 */
	@Override
	public void connectionEstablished() {
		logger.info("Connection established to iRoom server " + host + ":" + port);
		
		if (!lastConnectionState) {
			postMsg(new IRoomConnectionState(id, true), false);
			lastConnectionState = true;
			sendDiscoverCommands(); // this will trigger the controller to report to all listeners
		}
	}

	@Override
	public void connectionAborted(Throwable error) {
		disconnect(error);
	}

	@Override
	public void connectionRefused(Throwable error) {
		disconnect(error);
	}

	public void disconnect() {
		disconnect(null);
	}
	
	/**
	 * Will mostly ever be called by errors for disconnect reasons.
	 * @param error if null no error will be assumed
	 */
	public void disconnect(Throwable error) {
		// Closing goes through the client's own disconnect; the client reference is cleared later
		// in connectionClosed, not here.
		if (client != null) {
			client.disconnect();
		}
		
		if (error != null) {
			logger.error(error.getMessage(), error);
		}
	}
	
	/**
	 * 
	 * @param msg if null or {@link #isReady()} false no message will be posted to listener.
	 * @param asynchron
	 */
	protected void postMsg(AIRoomConnectionObject msg, boolean asynchron) {
		if (msg != null) {
			if (isReady()) {
				controller.publishIRoomObject(msg, asynchron);
			}
		}
	}
	
	@Override
	public void update(IIRoomReceiveCommand iRoomReceiveCommand) {
		if (updateHandler != null) {
			updateHandler.update(iRoomReceiveCommand, this);
		} else {
			logger.error("Failed to execute iRoom object update! No update handler available.");
		}
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getHost() {
		return host;
	}
	
	public int getPort() {
		return port;
	}
	
	/**
	 * return true if an underlaying iRoom connection instance is connected or not
	 * @return
	 */
	public boolean isConnected() {
		// False when no client exists yet or after connectionClosed cleared it.
		return client != null && client.isConnected();
	}
	
	/**
	 * returns true if the connection is still running and
	 * a {@linkplain IRoomController} and a valid
	 * update handler are available. Returns also true if
	 * the underlaying iRoom connection instance is here not
	 * connected.
	 * @return true if an iRoom connection instance is ready, means still running and with proper initialization
	 */
	public boolean isReady() {
		return running && controller != null && updateHandler != null;
	}
	
	/**
	 * Controller is set to null, so isReady stays false from here on and later posts and sends are
	 * ignored.
	 */
	public void shutdown() {
		running = false;
		if (client != null) {
			client.disconnect();
		}
		client = null;		
		controller = null;
	}

	/**
	 * A connection that was shut down stays closed: a reconnect scheduled by its own close, or one
	 * still pending, opens nothing.
	 */
	public IRoomConnection connect() {
		if (!running) {
			return this;
		}
		client = new IRoomClient(host, port, this);
		client.connect();
		return this;
	}
	
	/**
	 * The flag is a plain field and not synchronized, so it only blocks a nested call on the same
	 * thread, not concurrent callers.
	 */
	public void reconnect() {
		if (!reconnectInProgress) {
			reconnectInProgress = true;
			disconnect();
			connect();
			reconnectInProgress = false;
		}
	}
	
	/**
	 * Will generate a unique connection ID from host and port.
	 * @param host
	 * @param port
	 * @return null if host or port won't be provided properly
	 */
	public static String generateConnectionID(String host, int port) {
		if (host != null && port > 0) {
			return IRoomConnection.class.getSimpleName() + "://" + host + ":" + port;
		}
		return null;
	}
	
	protected void resetUpdateHandler() {
		updateHandler = DefaultUpdateHandler.getInstance();
	}
	
	/**
	 * Will start a temporary discovery {@linkplain IRoomConnection#updateHandler},
	 * which will collect all supported features internally.
	 * @param secondsToDiscover
	 * @return null if either the connection was not ready and connected or the properties won't be valid
	 */
	public IRoomDeviceProperties discoverProperties(int secondsToDiscover) {
		IRoomDeviceProperties result = null;
		
		if (isReady() && isConnected()) {
			DeviceDiscoveryUpdateHandler discoveryHandler = new DeviceDiscoveryUpdateHandler();
			updateHandler = discoveryHandler;
			
			sendDiscoverCommands();
			
			try {
				// An interrupt ends the wait early and is only logged; the partial results are
				// still validated and returned.
				Thread.sleep(TimeUnit.SECONDS.toMillis(secondsToDiscover));
			} catch (InterruptedException e) {
				logger.error(e.getMessage(), e);
			}
			
			// reset the standard updateHandler
			resetUpdateHandler();
			
			IRoomDeviceProperties discoverResult = discoveryHandler.getProperties();
			
			if (validateProperties(discoverResult)) {
				result = discoverResult;
			}
		}
		
		return result;
	}
	
	protected boolean validateProperties(IRoomDeviceProperties properties) {
		// should be valid means at least the docking state is available for us
		return properties != null && properties.isDockingState();
	}
	
	/**
	 * Requests a full info update plus the volume; the answers arrive later through update, not as
	 * return values.
	 */
	protected void sendDiscoverCommands() {
		sendCommand(RequestFactory.getRequest(RequestEnum.INF_UPDATE));
		sendCommand(RequestFactory.getRequest(RequestEnum.VOLUME));
	}
	
	/**
	 * This method can be used to re-enforce an update to all internally stored
	 * {@linkplain IRoomDeviceProperties}.
	 */
	public void forceDeviceDataRefresh() {
		if (isReady() && isConnected()) {
			sendDiscoverCommands();
		}
	}
	
	/**
	 * Commands are silently dropped when not ready or not connected.
	 */
	public void sendCommand(IIRoomSendCommand sendCommand) {
		if (this.isReady() && this.isConnected()) {
			client.send(sendCommand);
		}
	}
}
