/*
 * Module message with no payload that asks for the configuration web server to stop.
 */
package bsc.sdk.kernel.bus.messages.module.sn.config;

import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class StopConfigurationWebserver implements ModuleMessage
{

	public StopConfigurationWebserver()
	{
		super();
	}

	@Override
	public String toString()
	{
		return "StopConfigurationWebserver []";
	}
}
