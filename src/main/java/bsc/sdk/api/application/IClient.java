package bsc.sdk.api.application;

import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.transmission.FutureTransmission;
import bsc.sdk.api.user.session.ISession;

/**
 * Provides connection options for one BSC-Server.
 * 
 * 
 */
public interface IClient extends IApplication {

	/**
	 * Sends request within a new transaction.
	 * 
	 * @param command
	 *            BSC-API command
	 * @return {@link FutureTransmission}
	 * @throws TransceiverException
	 */
	public FutureTransmission sendCommand(Command command) throws TransceiverException;
	
	/**
	 * Send serializable object to endpoint.
	 * 
	 * @param object
	 * @return {@link FutureTransmission}
	 * @throws TransceiverException
	 */
	public FutureTransmission sendObject(IApiObject object) throws TransceiverException;

	/**
	 * Connects the client to the server by reacting on the transceiver's
	 * response. This could be either a successful or an error-response.
	 * 
	 * @see #getSession()
	 * @see #getConnectionState()
	 * @return current IClient instance
	 */
	public IClient connect();

	/**
	 * Disconnecting the client from the server and close the port and socket
	 * connections. The disconnect is done by dropping all open transactions and
	 * stopping the worker thread. This function will cause a connection-error
	 * state of the client.
	 * 
	 * @return current IClient instance
	 */
	public IClient disconnect();

	/**
	 * Returns the servers session.
	 * 
	 * @return {@link ISession}
	 */
	public ISession getSession();

	/**
	 * Returns the current connection state of the client.
	 * 
	 * @return {@link TransceiverState#CONNECTED} or
	 *         {@link TransceiverState#DISCONNECTED}
	 */
	public ITransceiver.TransceiverState getConnectionState();
	
}
