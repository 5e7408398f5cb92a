package bsc.sdk.kernel.bus.impl;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.IBusConfiguration;

/**
 * Default bus implementation. Returns the configured bus id, or the class name if none is set, as bus name.
 */
public class DefaultMessageBus extends MBassador<Object>
{
	protected String name;

	public DefaultMessageBus(IBusConfiguration configuration)
	{
		super(configuration);
		
		// The cast expects a String under "bus.id"; a value of another type makes construction
		// fail with a ClassCastException.
		name = (String) configuration.getProperty("bus.id", null);
		
		// Without a configured id the runtime class name is used, so subclasses get their own
		// default name.
		if(name == null)
		{
			name = getClass().getName();
		}
	}

	public String getName()
	{
		return name;
	}
}
