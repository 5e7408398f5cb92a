package bsc.sdk.kernel.bus.messages.module.sn.core;

import bsc.sdk.kernel.modules.ipc.IPCObject;

import java.util.Map;

/**
 * Kernel settings sent over IPC from the kernel to its clients, keyed by setting name.
 */
public class KernelSettingsUpdate implements IPCObject<KernelSettingsUpdate>
{

	protected Map<String, String> settings = null;

	public KernelSettingsUpdate()
	{
		super();
	}

	public KernelSettingsUpdate(Map<String, String> settings)
	{
		super();
		// Keeps the caller's map itself, not a copy, so later changes to that map show here.
		this.settings = settings;
	}

	@Override
	public void adoptValues(KernelSettingsUpdate object)
	{
		if (object != null)
		{
			// Shares the other object's map, so from here on both objects see the same entries.
			this.settings = object.settings;
		}
	}

	public Map<String, String> getSettings()
	{
		return settings;
	}

	public void setSettings(Map<String, String> settings)
	{
		this.settings = settings;
	}

	@Override
	public String toString()
	{
		return "KernelSettingsUpdate [settings=" + settings + "]";
	}
}
