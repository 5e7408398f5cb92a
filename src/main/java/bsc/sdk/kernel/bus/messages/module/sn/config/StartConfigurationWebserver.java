/*
 * Module message asking for the configuration web server to start, carrying the port and whether
 * documentation is enabled. The no-argument constructor keeps the defaults of port 8080 and
 * documentation off.
 */
package bsc.sdk.kernel.bus.messages.module.sn.config;

import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class StartConfigurationWebserver implements ModuleMessage
{

	protected int port = 8080;

	protected boolean enableDocumentation = false;

	public StartConfigurationWebserver()
	{
		super();
	}

	public StartConfigurationWebserver(int port, boolean enableDocumentation)
	{
		super();
		// The port is stored as given, with no range check.
		this.port = port;
		this.enableDocumentation = enableDocumentation;
	}

	public boolean isEnableDocumentation()
	{
		return enableDocumentation;
	}

	@Override
	public String toString()
	{
		return "StartConfigurationWebserver [port=" + port + ", enableDocumentation=" + enableDocumentation + "]";
	}

	public int getPort()
	{
		return port;
	}

	public void setPort(int port)
	{
		this.port = port;
	}

	public void setEnableDocumentation(boolean enableDocumentation)
	{
		this.enableDocumentation = enableDocumentation;
	}
}
