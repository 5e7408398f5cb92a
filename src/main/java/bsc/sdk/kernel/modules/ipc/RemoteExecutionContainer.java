/*
 * Wraps an IPC object with an execution ID so a caller can wait for the reply to a remote
 * execution. As a socket object listener, it acts on a received container whose execution ID
 * equals its own: it copies that container's values into the wrapped object, marks the execution
 * finished and unregisters itself. A closed socket also marks it finished. Callers poll
 * waitForExecutionFinished until one of these happens or the timeout passes.
 */
package bsc.sdk.kernel.modules.ipc;

import org.slf4j.LoggerFactory;

public final class RemoteExecutionContainer<T> implements IPCObject<RemoteExecutionContainer<T>>, IPCSocketTransceiver.IPCSocketObjectListener
{
	protected String executionID;
	protected IPCObject<T> object;
	protected boolean executionFinished = false;

	private RemoteExecutionContainer()
	{}

	public RemoteExecutionContainer(IPCObject<T> object)
	{
		// The execution ID stays null until setExecutionID is called.
		this(object, null);
	}

	public RemoteExecutionContainer(IPCObject<T> object, String executionID)
	{
		this.executionID = executionID;
		this.object = object;
	}

	public String getExecutionID()
	{
		return executionID;
	}

	public void setExecutionID(String executionID)
	{
		this.executionID = executionID;
	}

	public IPCObject<T> getObject()
	{
		return object;
	}

	public void setObject(IPCObject<T> object)
	{
		this.object = object;
	}

	public boolean isExecutionFinished()
	{
		return executionFinished;
	}

	public boolean waitForExecutionFinished()
	{
		// The default timeout is 60000 ms, one minute.
		return waitForExecutionFinished(60000);
	}

	public boolean waitForExecutionFinished(long timeout)
	{
		long executionTimeout = System.currentTimeMillis() + timeout;
		// Checks the flag every 50 ms, so a 120 ms timeout gives about three checks; it returns
		// false if the deadline passes first.
		while (System.currentTimeMillis() < executionTimeout && !executionFinished)
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				// An interrupt is logged and polling continues until the deadline.
				LoggerFactory.getLogger(getClass()).error(e.getMessage(), e);
			}
		return executionFinished;
	}

	@Override
	public String toString()
	{
		return "RemoteExecutionContainer [executionID=" + executionID + ", object=" + object + ", executionFinished=" + executionFinished + "]";
	}

	@Override
	public void socketClosed(IPCSocketTransceiver source)
	{
		// A closed socket counts as finished even though no values were adopted, so a true result
		// does not prove a reply arrived.
		executionFinished = true;
		source.unregisterObjectListener(this);
	}

	@Override
	public void adoptValues(RemoteExecutionContainer<T> object)
	{
		if (object != null)
		{
			executionID = object.executionID;
			executionFinished = object.executionFinished;
			try
			{
				// If this cast fails, the ID and flag copied above are kept and the error is only
				// logged.
				this.object.adoptValues((T) object.getObject());
			}
			catch (ClassCastException e)
			{
				LoggerFactory.getLogger(getClass()).error(e.getMessage(), e);
			}
		}
	}

	@Override
	public void objectRecceived(IPCSocketTransceiver source, RemoteExecutionContainer<?> object)
	{
		// Containers for other executions are ignored and the listener stays registered.
		if (object.getExecutionID().equals(executionID))
		{
			adoptValues((RemoteExecutionContainer<T>) object);
			executionFinished = true;
			source.unregisterObjectListener(this);
		}
	}

}// class RemoteExecutionContainer
