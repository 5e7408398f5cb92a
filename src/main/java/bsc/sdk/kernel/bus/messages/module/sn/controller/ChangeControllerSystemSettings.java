/*
 * Command telling the controller to change its operating mode, alias and time zone, any of which
 * may be null. adoptValues copies all three fields from another instance, so one object can take
 * over another's values.
 */
package bsc.sdk.kernel.bus.messages.module.sn.controller;

import de.solneno.sn.config.modules.system.settings.SystemOperatingMode;
import de.solneno.sn.config.modules.system.settings.TimeZone;

public class ChangeControllerSystemSettings implements ControllerCommand<ChangeControllerSystemSettings>
{

	protected SystemOperatingMode mode = null;

	protected String alias = null;

	protected TimeZone timeZone = null;

	/**
	 * Leaves all three fields null; only subclasses and classes in this package can call it.
	 */
	protected ChangeControllerSystemSettings()
	{
		super();
	}

	public ChangeControllerSystemSettings(SystemOperatingMode mode, String alias)
	{
		// Delegates to the full constructor with a null time zone.
		this(mode, alias, null);
	}

	public ChangeControllerSystemSettings(SystemOperatingMode mode, String alias, TimeZone timeZone)
	{
		super();
		this.mode = mode;
		this.alias = alias;
		this.timeZone = timeZone;
	}

	@Override
	public void adoptValues(ChangeControllerSystemSettings object)
	{
		// A null source is ignored and the current values stay as they are.
		if (object != null)
		{
			this.mode = object.mode;
			this.alias = object.alias;
			this.timeZone = object.timeZone;
		}
	}

	public SystemOperatingMode getMode()
	{
		return mode;
	}

	@Override
	public String toString()
	{
		return "ChangeControllerSystemSettings [mode=" + mode + ", alias=" + alias + ", time zone=" + timeZone + "]";
	}

	public String getAlias()
	{
		return alias;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public void setMode(SystemOperatingMode mode)
	{
		this.mode = mode;
	}

	public TimeZone getTimeZone()
	{
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone)
	{
		this.timeZone = timeZone;
	}
}
