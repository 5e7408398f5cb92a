/*
 * Makes a pair of blocking data streams look like an asynchronous socket channel. A write sends
 * the buffer synchronously and flushes. Each read starts its own thread, which copies up to the
 * buffer's remaining space into the buffer and reports the byte count, or the error, to the
 * CompletionHandler.
 */
package bsc.sdk.kernel.transceiver;

import bsc.sdk.api.transceiver.ReadPendingException;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class BSCAsynchronousSocketChannel {

	private DataInputStream channelIn;
	private DataOutputStream channelOut;
	/**
	 * Set for the duration of one read thread; reset before the handler is called, on success or
	 * failure.
	 */
	private boolean readPending = false;

	public BSCAsynchronousSocketChannel(DataInputStream channelIn, DataOutputStream channelOut) {
		this.channelIn = channelIn;
		this.channelOut = channelOut;
	}

	public void close() throws IOException {
		channelIn.close();
		channelOut.close();
	}

	public int write(ByteBuffer buffer) throws IOException {
		// Sends the whole backing array, whatever the buffer's position and limit, and returns its
		// length.
		byte[] message = buffer.array();
		channelOut.write(message, 0, (message.length));
		channelOut.flush();
		return message.length;
	}

	public void read(final ByteBuffer buffer, final ByteArrayOutputStream attachment,
			final CompletionHandler<Integer, ByteArrayOutputStream> handler) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				if (readPending)
					throw new ReadPendingException();

				readPending = true;

				try {
					int bytesRead = 0;
					// With no space remaining, nothing is read and completed gets 0. A stream end
					// gives -1, which adds no bytes and is passed on unchanged.
					byte[] input = new byte[buffer.remaining()];
					if (input.length > 0) {
						bytesRead = channelIn.read(input);
						for (int i = 0; i < bytesRead; i++) {
							buffer.put(input[i]);
						}
					}

					readPending = false;
					handler.completed(new Integer(bytesRead), attachment);
				} catch (Throwable t) {
					readPending = false;
					handler.failed(t, attachment);
				}
			}
		}).start();
	}

}
