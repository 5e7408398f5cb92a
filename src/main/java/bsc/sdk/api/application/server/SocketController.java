/*
 * Runs one background thread that serves every local port in the map through a single Selector.
 * The constructor binds a non-blocking server channel for each port, registers it for accepts,
 * then starts the thread itself. The loop accepts connections and keeps only those whose local
 * port has a destination, registering them for reads. Each read drains the available bytes into
 * one reused buffer and copies them out. On end of stream or an I/O error, the loop notifies any
 * ISocketAttachment, closes the channel and cancels its key.
 */
package bsc.sdk.api.application.server;

import bsc.sdk.api.transceiver.ITransceiver;

import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.Channel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SocketController extends Thread {
	private static Logger logger = LoggerFactory.getLogger(SocketController.class);
	
	/**
	 * Opening the selector can throw IOException, which the constructor's throws clause covers.
	 */
	private final Selector selector = Selector.open();
	
	/**
	 * Keyed by local port; the keys decide which ports are bound, and a null value for a port
	 * causes its connections to be closed on accept.
	 */
	private final Map<Integer, InetSocketAddress> destinationByLocalPort;
	private final boolean debug;
	private volatile boolean running;
	
	public SocketController(final Map<Integer, InetSocketAddress> map, final boolean debug)
		throws IOException 
	{
		this.destinationByLocalPort = map;
		this.debug = debug;
		
		for(final Integer portNum : map.keySet()) {
			final ServerSocketChannel ssCh = ServerSocketChannel.open();
			final ServerSocket ss = ssCh.socket();
			// Binds the port on every local address; a bind failure, such as a port already in
			// use, is thrown out of the constructor.
			ss.bind(new InetSocketAddress(portNum));
			
			// A channel must be non-blocking before it is registered with a selector, or
			// registration throws IllegalBlockingModeException.
			ssCh.configureBlocking(false);
			ssCh.register(this.selector, SelectionKey.OP_ACCEPT);
		}	
		running = true;
		// The thread starts before the constructor returns, so the loop may run before the caller
		// holds the reference.
		start();
	}
	
	public void run() {
		// One 16384-byte buffer serves every connection, which only works because all reads happen
		// on this single thread.
		final ByteBuffer buffer = ByteBuffer.allocate(16384);

		while(running) {
			try {
				final int anz;
				// The one-second timeout makes the loop check running again even when no traffic
				// arrives.
				anz = this.selector.select(1000);
				if(anz > 0) {
					final Iterator<SelectionKey> iter = this.selector.selectedKeys().iterator();
					while(iter.hasNext()) {
						final SelectionKey key = iter.next();
						// The selector never clears its selected set itself, so without removal
						// the same key would be handled again on the next pass.
						iter.remove();
						
						if(!key.isValid()) {
							key.cancel();
							continue;
						}
						
						if(key.isAcceptable()) {
							// Accept the new connection
							final ServerSocketChannel ssCh = (ServerSocketChannel) key.channel();
							final SocketChannel channel = ssCh.accept();
							channel.configureBlocking(false);
							
							final String sourceIP = channel.socket().getInetAddress().getHostAddress() + ":" +
									channel.socket().getPort();
							
							final int localPort = channel.socket().getLocalPort();
							// Example: a connection made on local port 8080 is kept only if 8080
							// maps to an address.
							final InetSocketAddress adr = this.destinationByLocalPort.get(new Integer(localPort));
							if(adr == null) {
								// No address for this local port
								channel.close();
								continue;
							}
							channel.register(this.selector, SelectionKey.OP_READ);
						} else if(key.isReadable()) {
							final Channel c = key.channel();
							if(c instanceof SocketChannel) {
								final SocketChannel channel = (SocketChannel) c;							
								buffer.clear();
								
								try {
									int count;
									// Reads until read returns 0 (nothing more available, or
									// buffer full) or -1; data beyond 16384 bytes waits for the
									// next select.
									while((count = channel.read(buffer)) > 0) {
										
									}
									
									// End of stream is routed through the IOException handler, so
									// the channel is closed and the key cancelled the same way as
									// on a failure.
									if(count == -1) {
										throw new EOFException();
									}
									// flip sets the limit to the bytes read and the position to 0,
									// so remaining() is the count just received.
									buffer.flip();
									
									final byte[] data = new byte[buffer.remaining()];
									buffer.get(data);		
									
									if(debug) {
										final StringBuilder sb = new StringBuilder("Msg=");
										for(int i=0;i<data.length;i++) {
											// Java bytes are signed, so bytes 0x80 and above are
											// negative and also become '#'.
											if(data[i] < 32) {
												sb.append('#');
											} else {
												sb.append((char)(data[i] & 0xff));
											}
										}	
									}
									
									final ITransceiver transceiver = (ITransceiver) key.attachment();
								} catch (final IOException iox) {
									final ISocketAttachment attachment = (ISocketAttachment) key.attachment();
									if (attachment != null)
										attachment.localSocketWasClosed();
									
									logger.error(iox.getMessage(), iox);
									
									// The remote forcibly closed the connection, cancel
									// the selection key and close the channel.
									channel.close();
									key.cancel();
								}
							}
						}					
					}
				}
			} catch (final CancelledKeyException ckex) {
				logger.error(ckex.getMessage(), ckex);				
			} catch (final IOException ix) {
				logger.error(ix.getMessage(), ix);
			} catch (final RuntimeException rx) {
				logger.error(rx.getMessage(), rx);
			}
		}
	}
	
	
	
}
