/*
 * Callbacks that report a connection's life, from being opened to being closed, aborted or
 * refused.
 */
package de.solneno.iroom;

public interface IIRoomConnectionListener {

	void connectionClosed();

	void connectionEstablished();

	void connectionAborted(Throwable e);

	void connectionRefused(Throwable e);

}
