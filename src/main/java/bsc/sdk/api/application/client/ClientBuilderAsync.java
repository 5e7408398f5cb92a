package bsc.sdk.api.application.client;

import bsc.sdk.api.transceiver.ChannelHandler;
import bsc.sdk.api.transceiver.ChannelWorker;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.AsynchronousSocketChannel;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This ClientBuilder is a client build factory which creates a Client for
 * transceive data in asynchronous way.
 */
public class ClientBuilderAsync extends AClientBuilder<ClientBuilderAsync> {

    /** the slf4j logger of class. */
    private static Logger logger = LoggerFactory.getLogger(ClientBuilderAsync.class);

    @Override
    ChannelWorker createChannelWorker(String serverAddress, int port, ExecutorService executorService) {
        // On IOException or a failed connect this returns null.
        ChannelWorker worker = null;
        try {
            AsynchronousSocketChannel clientChannel = AsynchronousSocketChannel.open();
            worker = new ChannelHandler(clientChannel, executorService);
            // The connect call's result is awaited, so the worker is returned only once the
            // connection is established.
            clientChannel.connect(new InetSocketAddress(serverAddress, port)).get();
        } catch (IOException | InterruptedException | ExecutionException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        	logger.error(e.getMessage(), e);
            worker = null;
        }
        return worker;
    }

}
