/*
 * Reuses the superclass's string map of settings under a distinct type, and its toString wraps the
 * superclass's own text.
 */
package bsc.sdk.kernel.bus.messages.module.sn.core;

import java.util.Map;

public class SubscribeForKernelSettings extends KernelSettingsUpdate
{

	public SubscribeForKernelSettings()
	{
		super();
	}

	public SubscribeForKernelSettings(Map<String, String> settings)
	{
		super(settings);
	}

	@Override
	public String toString()
	{
		return "SubscribeForKernelSettings [toString()=" + super.toString() + "]";
	}
}
