/*
 * Lets received and targeted object messages hand out their payload through one untyped accessor.
 */
package bsc.sdk.kernel.bus.messages;

public interface IObjectContainer
{
	public Object getObject();
}
