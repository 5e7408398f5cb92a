package bsc.sdk.kernel.bus.messages;

/**
 * Basis message addressed to one target, e.g. the id of a connection. Filters such as
 * {@link bsc.sdk.kernel.bus.filter.ObjectTargetFilter} deliver it by this target.
 */
public abstract class ATargetedMessage
{
	/**
	 * Not final, so a subclass built with the no-argument constructor can assign it later.
	 * ObjectTargetFilter compares this value to the registered strings.
	 */
	protected String target;

	/**
	 * No-argument form leaves the target unset.
	 */
	protected ATargetedMessage()
	{
		super();
	}

	public ATargetedMessage(String target)
	{
		this.target = target;
	}

	public String getTarget()
	{
		return target;
	}
}
