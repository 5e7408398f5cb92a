/*
 * Builder variant that listens with an NIO asynchronous server socket, wrapped in
 * ServerChannelAsync together with the server's IO executor.
 */
package bsc.sdk.api.application.server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.AsynchronousServerSocketChannel;
import java.util.concurrent.ExecutorService;

public class ServerBuilderAsync extends AServerBuilder<ServerBuilderAsync> {

	@Override
	IServerChannel createServerSocketChannel(String serverAddress, int serverPort, ExecutorService executorService)
			throws IOException {
		AsynchronousServerSocketChannel serverChannel = AsynchronousServerSocketChannel.open();
		// A backlog of 0 lets the platform choose its default queue length for pending
		// connections.
		serverChannel.bind(new InetSocketAddress(serverAddress, serverPort), 0);
		return new ServerChannelAsync(serverChannel, executorService);
	}

}
