/*
 * Opens a blocking socket to the server, wraps its streams in an ISocket whose kind depends on
 * clientType, and hands that to a ChannelHandlerCompletionSync running on the given executor.
 * setClientType has to be called before the builder creates the worker, or the default applies.
 */
package bsc.sdk.api.application.client;

import bsc.sdk.api.transceiver.ChannelHandlerCompletionSync;
import bsc.sdk.api.transceiver.ChannelWorker;
import bsc.sdk.net.ISocket;
import bsc.sdk.net.SocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This ClientBuilder is a client build factory which creates a Client for synchronous way.
 *
 * @see AClientBuilder
 */
public class ClientBuilderSync extends AClientBuilder<ClientBuilderSync> {
	
	public enum ClientType {
		SOCKET_SYNC,
		WEBSOCKET_SYNC;
	}

	/** the slf4j logger of class. */
	private static Logger logger = LoggerFactory.getLogger(ClientBuilderSync.class);
	
	/**
	 * Defaults to the plain socket kind, so a builder never configured gets SOCKET_SYNC.
	 */
	private ClientType clientType = ClientType.SOCKET_SYNC;
	
	@Override
	ChannelWorker createChannelWorker(String serverAddress, int port, ExecutorService executorService) {
		ChannelWorker worker = null;
		try {
			Socket socket = new Socket(serverAddress, port);
			ISocket iSocket = null;
			
			// Any other type, currently only WEBSOCKET_SYNC, takes the websocket branch.
			if (clientType == ClientType.SOCKET_SYNC) {
					iSocket = SocketFactory.createNewMobileInstance(socket, socket.getInputStream(), socket.getOutputStream());
			} else {
					iSocket = SocketFactory.createNewWebsocketInstance(socket, socket.getInputStream(), socket.getOutputStream());
			}
			
			worker = new ChannelHandlerCompletionSync(iSocket, executorService);
		} catch (IOException e) {
			// The worker stays null, so callers get null when the connection or stream setup
			// fails.
			logger.error(e.getMessage(), e);
		}

		return worker;
	}
	
	public ClientBuilderSync setClientType(ClientType clientType) {
		this.clientType  = clientType;
		return this;
	}


}
