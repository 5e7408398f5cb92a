package bsc.sdk.kernel.bus.messages;

/**
 * Basis message received from a source, e.g. the id of a connection.
 */
public abstract class AReceivedMessage
{
	/**
	 * Fixed at construction and not checked for null.
	 */
	protected final String source;

	public AReceivedMessage(String source)
	{
		this.source = source;
	}

	public String getSource()
	{
		return source;
	}
}
