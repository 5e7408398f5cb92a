/*
 * Builder variant that listens with a blocking ServerSocket, wrapped in ServerChannelSync with a
 * chosen channel type that can be changed before building.
 */
package bsc.sdk.api.application.server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.ExecutorService;

public class ServerBuilderSync extends AServerBuilder<ServerBuilderSync> {

	/**
	 * AUTO_DETECTION is used unless setSyncServerChannelType changes it before buildProduct binds
	 * the channel.
	 */
	private ServerChannelSync.ServerChannelType serverChannelType = ServerChannelSync.ServerChannelType.AUTO_DETECTION;

	public ServerBuilderSync setSyncServerChannelType(ServerChannelSync.ServerChannelType serverChannelType) {
		this.serverChannelType = serverChannelType;
		return this;
	}

	@Override
	IServerChannel createServerSocketChannel(String serverAddress, int serverPort, ExecutorService executorService)
			throws IOException {
		ServerSocket serverChannel = new ServerSocket();
		// Binds without a backlog argument, so the platform default queue length applies.
		serverChannel.bind(new InetSocketAddress(serverAddress, serverPort));
		return new ServerChannelSync(serverChannel, executorService, serverChannelType);
	}

}
