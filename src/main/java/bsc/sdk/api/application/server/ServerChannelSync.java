/*
 * Wraps a blocking server socket and turns each accepted connection into a
 * ChannelHandlerCompletionSync around an ISocket built by SocketFactory. The type given at
 * construction decides what is built: a WebSocket, a mobile socket, or a WebSocket attempt that
 * falls back to a mobile socket. accept blocks until a client connects, and close shuts the
 * listening socket.
 */
package bsc.sdk.api.application.server;

import bsc.sdk.api.transceiver.ChannelHandlerCompletionSync;
import bsc.sdk.api.transceiver.ChannelWorker;
import bsc.sdk.net.ISocket;
import bsc.sdk.net.SocketFactory;

import java.io.BufferedInputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerChannelSync implements IServerChannel {

	public enum ServerChannelType {AUTO_DETECTION,SOCKET_SERVER,WEB_SOCKET_SERVER}

	private java.net.ServerSocket serverChannel = null;
	private ServerChannelType serverChannelType= null;
	private static Logger logger = LoggerFactory.getLogger(ServerChannelSync.class);
	private ExecutorService executorService = null;
	
	public ServerChannelSync(java.net.ServerSocket serverChannel,ExecutorService executorService, ServerChannelType type){
		this.serverChannel=serverChannel;
		this.executorService = executorService;
		this.serverChannelType = type;
	}
	
	public void close() throws java.io.IOException{
		serverChannel.close();
	}

	public ChannelWorker accept(){
		try {
			ChannelWorker handler = null;
			// Blocks the calling thread until a client connects.
			Socket result = serverChannel.accept();
			switch(serverChannelType){
				case AUTO_DETECTION: 
				    ISocket clientChannel = null;
				    // The one buffered stream is handed to both factory calls below, so the
				    // fallback reuses it rather than wrapping the raw stream again.
				    BufferedInputStream bufferedInputStream = new BufferedInputStream(result.getInputStream());
				    clientChannel = SocketFactory.createNewWebsocketInstance(
				    		result, 
				    		bufferedInputStream, 
				    		result.getOutputStream());
				    if (clientChannel != null) {
				    	logger.trace("WebSocket created...");
				    } else {
				    	logger.trace("failed to create WebSocket");
						clientChannel = SocketFactory.createNewMobileInstance(result, bufferedInputStream, result.getOutputStream());
				    	logger.trace("MobileSocket created...");
				    }
					return new ChannelHandlerCompletionSync(clientChannel,executorService);
				case SOCKET_SERVER: 
					// Reuses the clientChannel declared in the AUTO_DETECTION case, since all
					// cases of a switch share one scope.
					clientChannel = SocketFactory.createNewMobileInstance(result, result.getInputStream(), result.getOutputStream());
					return new ChannelHandlerCompletionSync(clientChannel,executorService);
				case WEB_SOCKET_SERVER: 
					// Unlike AUTO_DETECTION, no mobile fallback is tried here.
					clientChannel = SocketFactory.createNewWebsocketInstance(result, new BufferedInputStream(result.getInputStream()), result.getOutputStream());
				    handler  = new ChannelHandlerCompletionSync(clientChannel,executorService);
					break;
				default:
			    	return null;
			}
			
			return handler;
		} catch (java.io.IOException ex) {
			// An I/O failure from accept or from getting the streams yields null rather than an
			// exception, so callers must check for null.
			return null;
		}
	}
}
