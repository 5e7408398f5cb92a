/*
 * Defines the socket operations callers use, so that MobileSocket, which passes each call to a
 * wrapped socket, and the factory's websocket can be used interchangeably.
 */
package bsc.sdk.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Interface definition for a socket.
 * 
 */
public interface ISocket 
{
	void close()
	throws IOException;
	
	InetAddress getInetAddress();
	
	InputStream getInputStream()
	throws IOException;
	
	OutputStream getOutputStream()
	throws IOException;
	
	int getPort();
	
	/**
	 * In MobileSocket, the millisecond value goes straight to the wrapped socket's read timeout.
	 */
	void setSoTimeout(int milliseconds)
	throws SocketException;
}
