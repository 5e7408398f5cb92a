package de.solneno.iroom.sdk.msg.controller;

import de.solneno.iroom.sdk.msg.AIRoomConnectionObject;

/** 
 * <p>IRoomRegisterConnection
 * <br>message to register a connection to the iRoom device at host:port; the handler sets the
 * connection ID
 */
public class IRoomRegisterConnection extends AIRoomConnectionObject
{
	/** host name or address of the iRoom device */
	protected String host;

	/** TCP port of the iRoom device */
	protected int port;

	/**
	 * @param host host name or address of the iRoom device
	 * @param port TCP port of the iRoom device
	 */
	public IRoomRegisterConnection(String host, int port)
	{
		// No ID yet, so getTargets stays empty until the handler calls setConnectionID.
		super();

		this.host = host;
		// Stored as given; the port is not checked against the TCP port range here.
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	@Override
	public String toString() {
		return "RegisterConnection [host=" + host
							 + ", port=" + port
							 + ", connectionID=" + connectionID + "]";
	}
}
