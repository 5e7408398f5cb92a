/*
 * Adapts a pair of data streams to a callback-style channel. Writes go straight to the output
 * stream and are flushed, while each read runs on its own new thread and reports to a completion
 * handler.
 */
package bsc.sdk.api.transceiver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Replacement class for AsynchronousSocketChannel.
 *
 */
public class BSCAsynchronousSocketChannel {

	private DataInputStream channelIn;

	private DataOutputStream channelOut;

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
		// Sends the buffer's whole backing array regardless of its position or limit, and reports
		// that full length as written.
		byte[] message = buffer.array();
		channelOut.write(message, 0, message.length);
		channelOut.flush();
		return message.length;
	}

	public void read(final ByteBuffer buffer, final ByteArrayOutputStream attachment, final CompletionHandler<Integer, ByteArrayOutputStream> handler) {
		new Thread(new Runnable() {

			@Override
			public void run() {

				if (readPending) {
					throw new ReadPendingException();
				}

				readPending = true;

				try {

					int bytesRead = 0;
					// Reads at most the space left in the buffer. A single read may return fewer
					// bytes, or -1 at end of stream, in which case nothing is copied and -1 is
					// passed to the handler.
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
