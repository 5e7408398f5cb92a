/*
 * Listening endpoint abstraction: accept yields a worker for the next client connection, and close
 * stops listening.
 */
package bsc.sdk.api.application.server;

import bsc.sdk.api.transceiver.ChannelWorker;

import java.io.IOException;

public interface IServerChannel {

	public void close() throws IOException;

	public ChannelWorker accept();
}
