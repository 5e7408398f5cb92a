package de.solneno.iroom.sdk.controller;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A helper class to connect to an iRoom device in background.
 */
public class IRoomConnector implements Runnable {

	/**
	 * Defaults: a 250 ms delay and a plain connect rather than a reconnect.
	 */
	private Logger logger = LoggerFactory.getLogger(IRoomConnector.class);
	
	private IRoomConnection connection;
	private boolean reconnect = false;
	private long delay = 250;
	
	public IRoomConnector(IRoomConnection connection) {
		setConnection(connection);
	}
	
	public IRoomConnector(IRoomConnection connection, long delay, boolean reconnect) {
		setConnection(connection);
		this.delay = delay;
		this.reconnect = reconnect;
	}

	private void setConnection(IRoomConnection connection) {
		this.connection = Objects.requireNonNull(connection, "connection must not be null!");
	}
	
	/**
	 * An interrupted sleep is logged and the connect still runs, only earlier.
	 */
	@Override
	public void run() {
		try {
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			logger.error(e.getMessage(), e);
		}
		
		if (reconnect) {
			// Reconnect disconnects any current client first; connect creates a new client unless the
			// connection was shut down.
			connection.reconnect();			
		} else {
			connection.connect();			
		}
	}
}
