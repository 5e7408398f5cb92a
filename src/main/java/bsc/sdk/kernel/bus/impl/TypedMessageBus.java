/*
 * MBassador bus for messages of type T that carries a name: the configuration's bus.id property,
 * or the runtime class name when that property is not set.
 */
package bsc.sdk.kernel.bus.impl;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.IBusConfiguration;

public class TypedMessageBus<T> extends MBassador<T>
{
	protected String name;

	public TypedMessageBus(IBusConfiguration configuration)
	{
		super(configuration);

		name = (String) configuration.getProperty("bus.id", null);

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
