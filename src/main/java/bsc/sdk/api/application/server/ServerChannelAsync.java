/*
 * Adapts an asynchronous server socket channel to IServerChannel by turning its future-based
 * accept into a blocking call. Each accepted client channel is wrapped in a
 * ChannelHandlerCompletionAsync that shares the given executor.
 */
package bsc.sdk.api.application.server;

import bsc.sdk.api.transceiver.ChannelHandlerCompletionAsync;
import bsc.sdk.api.transceiver.ChannelWorker;

import java.io.IOException;
import java.nio.channels.AsynchronousServerSocketChannel;
import java.nio.channels.AsynchronousSocketChannel;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class ServerChannelAsync implements IServerChannel {

	private AsynchronousServerSocketChannel serverChannel;
	private ExecutorService executorService;

	public ServerChannelAsync(AsynchronousServerSocketChannel serverChannel, ExecutorService executorService) {
		this.serverChannel = serverChannel;
		this.executorService = executorService;
	}

	@Override
	public void close() throws IOException {
		this.serverChannel.close();

	}

	@Override
	public ChannelWorker accept() {
		try {
			Future<AsynchronousSocketChannel> result = serverChannel.accept();
			// get blocks the calling accept loop until a client connects or the accept fails.
			AsynchronousSocketChannel clientChannel = result.get();
			return new ChannelHandlerCompletionAsync(clientChannel, executorService);
		} catch (InterruptedException | ExecutionException e) {
			// An interrupt or failed accept yields null, which Server.run skips, keeping the loop
			// alive.
			return null;
		}
	}

}
