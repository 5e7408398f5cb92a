/*
 * Runnable attachment for a socket: write sends data with an op code and fin flag, and callbacks
 * report arriving data, local or remote closure and end of stream.
 */
package bsc.sdk.api.application.server;

import java.io.IOException;
import java.net.Socket;

public interface ISocketAttachment extends Runnable {

	public void write(int opCode, boolean fin, byte[] data) throws IOException;

	public void dataArrived(byte[] data);

	public void localSocketWasClosed();

	public void remoteSocketWasClosed();

	public void eof();

	public Socket getSocket();

}
