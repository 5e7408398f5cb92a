/*
 * Exchanges JSON-serialized RemoteExecutionContainer objects with a peer over one socket. Each run
 * call reads one container, passes it to every registered listener, and keeps any bytes read past
 * that message for the next call; once running is false, run does nothing. sendObject wraps an
 * object in a container with a pool id, registers that container as a listener so it is given
 * every object received afterwards, and writes it; sendExecutionResult writes a container without
 * registering it. A closed socket or a read failure leads to shutdown, which closes the socket,
 * notifies listeners and returns the transceiver's id to the pool.
 */
package bsc.sdk.kernel.modules.ipc;

import bsc.sdk.kernel.modules.idpool.IdPool;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.Socket;
import java.security.InvalidParameterException;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IPCSocketTransceiver implements Runnable
{
	/**
	 * objectRecceived is called on the thread running run, once per container read; socketClosed
	 * is called from each shutdown call.
	 */
	public interface IPCSocketObjectListener
	{
		public void objectRecceived(IPCSocketTransceiver source, RemoteExecutionContainer<?> object);

		public void socketClosed(IPCSocketTransceiver source);
	}//interface IPCSocketObjectListener

	protected final Logger	logger;

	protected final Socket			socket;
	protected final ObjectMapper	objectMapper;
	/**
	 * Checked only at the start of run, so clearing it does not interrupt a read already blocked
	 * on the socket.
	 */
	protected boolean				running	= true;

	protected final String				id;
	protected final IdPool			idPool;
	/**
	 * Holds bytes the parser read beyond the last complete message; they are replayed ahead of the
	 * socket stream on the next run.
	 */
	protected ByteArrayOutputStream	baos;

	private Set<IPCSocketObjectListener>	listener;

	public IPCSocketTransceiver(IdPool remoteExecutionIdPool, Socket socket, IPCSocketObjectListener... listeners)
	{
		// Draws the id from the pool, so this constructor needs a non-null pool; the other one
		// accepts null, and shutdown then frees nothing.
		this(remoteExecutionIdPool.getId(), remoteExecutionIdPool, socket, listeners);
	}// ctor

	public IPCSocketTransceiver(String id, IdPool remoteExecutionIdPool, Socket socket, IPCSocketObjectListener... listeners) throws InvalidParameterException
	{
		this.logger = LoggerFactory.getLogger(getClass());

		if (socket == null)
			throw new InvalidParameterException("socket must not be null!");
		this.socket = socket;
		this.idPool = remoteExecutionIdPool;

		this.id = id;

		// Concurrent set, so sendObject can register containers from another thread while run
		// iterates; adding the same listener twice keeps one entry.
		this.listener = Collections.newSetFromMap(new ConcurrentHashMap<IPCSocketTransceiver.IPCSocketObjectListener, Boolean>());
		if(listeners != null)
			for(IPCSocketObjectListener ipcSocketObjectListener : listeners)
				this.listener.add(ipcSocketObjectListener);

		// The auto-close flags stay off because closing the socket's streams after each read or
		// write would close the socket itself.
		objectMapper = new ObjectMapper()
				.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(JsonGenerator.Feature.AUTO_CLOSE_TARGET, false)
				.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, false)
				// the peer names the classes it sends; read are those of this program's types, this program's
				// classes, java.util's, java.lang's and arrays
				.activateDefaultTyping(BasicPolymorphicTypeValidator.builder()
						.allowIfBaseType("bsc.")
						.allowIfBaseType("de.solneno.")
						.allowIfSubType("bsc.")
						.allowIfSubType("de.solneno.")
						.allowIfSubType("java.util.")
						.allowIfSubType("java.lang.")
						.allowIfSubTypeIsArray()
						.build());

		logger.trace("IPCSocketTransceiver created with id: " + this.id);

		baos = new ByteArrayOutputStream();
	}// ctor + String id

	public void registerObjectListener(IPCSocketObjectListener listener)
	{
		logger.trace("Register listener: " + listener.getClass().getName());
		this.listener.add(Objects.requireNonNull(listener, "listener must not be null!"));
	}

	public void unregisterObjectListener(IPCSocketObjectListener listener)
	{
		logger.trace("Unregister listener: " + listener.getClass().getName());
		this.listener.remove(Objects.requireNonNull(listener, "listener must not be null!"));
	}

	@Override
	public void run()
	{
		if (running)
			if (socket.isClosed())
				shutdown();
			else
				try
				{
					// the ObjectMapper uses the InputStream and may read a
					// whole
					// JSON message in one pass; so we need to copy the input
					// stream
					// every iteration
					InputStream in = new SequenceInputStream(new ByteArrayInputStream(baos.toByteArray()), socket.getInputStream());
					JsonParser parser = objectMapper.getFactory().createParser(in);
					// Reads exactly one top-level JSON value; the parser may have pulled more
					// bytes from the socket than that value used.
					RemoteExecutionContainer<?> remoteExecutionContainer = objectMapper.readValue(parser, RemoteExecutionContainer.class);

					logger.trace(id + " | recceived: " + remoteExecutionContainer);
					for (IPCSocketObjectListener l : listener)
						l.objectRecceived(this, remoteExecutionContainer);

					// Cleared before refilling so only this read's leftovers remain: if the socket
					// delivered message A plus half of B, after A is read the half of B goes back
					// into the buffer and is completed by the socket on the next run.
					baos.reset();

					// nasty hack; read the unused bytes and rewrite them to the
					// buffer
					parser.releaseBuffered(baos);
				}
				catch (IOException e)
				{
					logger.trace(e.getMessage(), e);
					logger.error(e.getMessage());
					shutdown();
				}
	}

	public <T> RemoteExecutionContainer<T> sendObject(IPCObject<T> object)
	{
		return writeObject(object, false);
	}

	public void sendExecutionResult(RemoteExecutionContainer<?> container)
	{
		writeObject(container, true);
	}

	private <T> RemoteExecutionContainer<T> writeObject(IPCObject<T> object, boolean executionResult)
	{
		RemoteExecutionContainer<T> remoteExecutionContainer = null;
		// On a closed socket nothing is sent and null is returned.
		if (socket.isClosed())
			shutdown();
		else
		{
			// A container passed in keeps its own id; any other object gets a new id from the
			// pool.
			remoteExecutionContainer = (object instanceof RemoteExecutionContainer) ? (RemoteExecutionContainer<T>) object : new RemoteExecutionContainer<T>(object, idPool.getId());
			
			if (!executionResult)
			{
				remoteExecutionContainer.executionFinished = false;
				registerObjectListener(remoteExecutionContainer);
			}

			try
			{
				logger.trace(id + " | send: " + remoteExecutionContainer);
				objectMapper.writeValue(socket.getOutputStream(), remoteExecutionContainer);
			}
			catch (IOException e)
			{
				logger.trace(e.getMessage(), e);
				logger.error(e.getMessage());
			}
		}
		return remoteExecutionContainer;
	}

	protected void shutdown()
	{
		logger.trace("Shutdown transceiver!");
		running = false;
		if (!socket.isClosed())
			try
			{
				socket.close();
			}
			catch (IOException e)
			{
				logger.error(e.getMessage(), e);
			}
		else
			logger.error("Dead socket detected! " + id);
		for (IPCSocketObjectListener l : this.listener)
			l.socketClosed(this);

		if (idPool != null)
			idPool.freeID(id);
	}

	public boolean isRunning()
	{
		return running;
	}

	/**
	 * Setting false stops later run calls from reading, without closing the socket or notifying
	 * listeners.
	 */
	public void setRunning(boolean running)
	{
		this.running = running;
	}

	public String getId()
	{
		return id;
	}

}// class IPCSocketTransceiver
