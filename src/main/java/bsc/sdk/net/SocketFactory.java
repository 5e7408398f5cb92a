package bsc.sdk.net;

import bsc.sdk.net.sockets.MobileSocket;
import bsc.sdk.net.sockets.WebSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract factory for {@link ISocket} interface implementations.
 * 
 */
public abstract class SocketFactory 
{
	private static Logger logger = LoggerFactory.getLogger(SocketFactory.class);
	
	/**
	 * Instance type enum.
	 */
	public enum TYPE
	{
		MOBILE,
		WEBSOCKET
	}
	
	// global instance
	private static SocketFactory defaultFactory = null;
	
	/**
	 * Returns the global default factory
	 * 
	 * @return SocketFactory
	 */
	public static SocketFactory getDefaultFactory()
	{
		// Built on first use unless setDefaultFactory supplied one; passing null there makes the
		// next call build a fresh default.
		if (defaultFactory == null)
		{
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}
	
	public static void setDefaultFactory(SocketFactory factory)
	{
		SocketFactory.defaultFactory = factory;
	}
	
	public static SocketFactory createDefaultFactory()
	{
		// Default implementation: mobile sockets wrap the given socket and streams, and websockets
		// are built through WebSocket.createWebSocket.
		return new SocketFactory()
		{
			/* (non-Javadoc)
			 * @see bsc.sdk.net.SocketFactory#createMobileSocketInstance(java.net.Socket, java.io.InputStream, java.io.OutputStream)
			 */
			@Override
			public ISocket createMobileSocketInstance(Socket socket, InputStream inputStream, OutputStream outputStream) 
			{
				return new MobileSocket(socket, inputStream, outputStream);
			}

			/* (non-Javadoc)
			 * @see bsc.sdk.net.SocketFactory#createWebSocketInstance(java.net.Socket, java.io.InputStream, java.io.OutputStream, java.lang.String)
			 */
			@Override
			public ISocket createWebSocketInstance(Socket socket, InputStream inputStream, OutputStream outputStream, String protocol) 
			{
				try
				{
					return WebSocket.createWebSocket(socket, inputStream, outputStream, protocol);
				}
				catch(IOException ioe)
				{
					// The error is logged and null is returned, so callers of
					// createNewWebsocketInstance must check for null.
					logger.error(ioe.getMessage(), ioe);
					return null;
				}
			}
		};
	}
	
	/**
	 * Creates a new MobileSocket instance using the default factory.
	 * 
	 * @param inputStream - InputStream
	 * @param outputStream - OutputStream
	 * @return ISocket
	 */
	public static ISocket createNewMobileInstance(Socket socket, InputStream inputStream, OutputStream outputStream)
	{
		return createNewInstance(TYPE.MOBILE, socket, inputStream, outputStream);
	}
	
	/**
	 * Creates a new WebSocket instance using the default factory.
	 * 
	 * @param inputStream - InputStream
	 * @param outputStream - OutputStream
	 * @return ISocket
	 */
	public static ISocket createNewWebsocketInstance(Socket socket, InputStream inputStream, OutputStream outputStream)
	{
		return createNewInstance(TYPE.WEBSOCKET, socket, inputStream, outputStream);
	}
	
	/**
	 * Creates a new instance using the default factory.
	 * 
	 * @param type - TYPE
	 * @param inputStream - InputStream
	 * @param outputStream - OutputStream
	 * @return ISocket
	 */
	public static ISocket createNewInstance(TYPE type, Socket socket, InputStream inputStream, OutputStream outputStream)
	{
		// A null type yields null rather than an exception, and any type other than WEBSOCKET gets
		// a mobile socket.
		if (type != null)
		{
			switch(type)
			{
				case WEBSOCKET:
					{
						// Websocket instances always get this fixed protocol name. A different
						// protocol needs createWebSocketInstance called directly on a factory.
						return getDefaultFactory().createWebSocketInstance(socket, inputStream, outputStream, "bose");
					}
				case MOBILE:
				default:
					{
						return getDefaultFactory().createMobileSocketInstance(socket, inputStream, outputStream);
					}
			}
		}
		
		return null;
	}
	
	/**
	 * Creates a new MobileSocket instance using this factory.
	 * 
	 * @param inputStream - InputStream
	 * @param outputStream - OutputStream 
	 * @return ISocket
	 */
	public abstract ISocket createMobileSocketInstance(Socket socket, InputStream inputStream, OutputStream outputStream);
	
	/**
	 * Creates a new WebSocket instance using this factory.
	 * 
	 * @param inputStream - InputStream
	 * @param outputStream - OutputStream 
	 * @return ISocket
	 */
	public abstract ISocket createWebSocketInstance(Socket socket, InputStream inputStream, OutputStream outputStream, String protocol);
}
