package bsc.sdk.net.sockets;

import bsc.sdk.net.ISocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * A socket class that simply wraps the given socket and streams into direct pass-through implementation.
 * 
 */
public class MobileSocket implements ISocket
{
	private Socket socket;
	private InputStream inputStream;
	private OutputStream outputStream;
	
	/**
	 * Constructs an instance.
	 * 
	 * @param inputStream
	 * @param outputStream
	 */
	public MobileSocket(Socket socket, InputStream inputStream, OutputStream outputStream)
	{
		// All three arguments are required, so a null one fails here at construction instead of on
		// first use.
		if (socket == null)
		{
			throw new IllegalArgumentException("Socket is null");
		}
		
		if (inputStream == null)
		{
			throw new IllegalArgumentException("InputStream is null");
		}
		
		if (outputStream == null)
		{
			throw new IllegalArgumentException("OutputStream is null");
		}
		
		// Build and init
		this.socket = socket;
		this.inputStream = inputStream;
		this.outputStream = outputStream;
	}
	
	/* (non-Javadoc)
	 * @see bsc.sdk.net.ISocket#getInetAddress()
	 */
	@Override
	public InetAddress getInetAddress() 
	{
		return this.socket.getInetAddress();
	}
	
	/* (non-Javadoc)
	 * @see bsc.sdk.net.ISocket#getOutputStream()
	 */
	@Override
	public OutputStream getOutputStream()
	throws IOException
	{
		// The stream passed at construction takes precedence over the socket's own stream.
		if (this.outputStream != null)
		{
			return this.outputStream;
		}
		
		return this.socket.getOutputStream();
	}
	
	/* (non-Javadoc)
	 * @see bsc.sdk.net.ISocket#getInputStream()
	 */
	@Override
	public InputStream getInputStream()
	throws IOException
	{
		if (this.inputStream != null)
		{
			return this.inputStream;
		}
		
		return this.socket.getInputStream();
	}
	
	/* (non-Javadoc)
	 * @see bsc.sdk.net.ISocket#setSoTimeout(int)
	 */
	@Override
	public void setSoTimeout(int timeout) 
	throws SocketException
	{
		this.socket.setSoTimeout(timeout);
	}
	
	/* (non-Javadoc)
	 * @see bsc.sdk.net.ISocket#close()
	 */
	@Override
	public void close() throws IOException 
	{
		// Only the socket is closed; the stored streams are not closed separately here.
		this.socket.close();
	}
	
	/* (non-Javadoc)
	 * @see bsc.sdk.net.ISocket#getPort()
	 */
	@Override
	public int getPort() 
	{
		return this.socket.getPort();
	}
}
