package examples.bapfinder;

import de.zalderen.bapfinder.IBAPFinder;
import de.zalderen.bapfinder.plugins.Plugin;
import de.zalderen.bapfinder.plugins.PluginVersion;

/**
 * A small finder plug-in, a top-level class of its own package as the finder loads one. The finder
 * calls its methods by name through {@link Plugin#call(String, Class, Object...)}.
 */
public class EchoPlugin extends Plugin
{
	/**
	 * The two echo overloads differ only in argument type; main calls one with a String and one
	 * with an Integer.
	 */
	String echo(String text)
	{
		return "text " + text;
	}

	String echo(Integer number)
	{
		return "number " + number;
	}

	int add(int a, int b)
	{
		return a + b;
	}

	String fail(String reason)
	{
		throw new IllegalStateException(reason);
	}

	@Override
	public void initialize(IBAPFinder bapFinder)
	{
	}

	@Override
	public String getName()
	{
		return "echo";
	}

	@Override
	public void selectedDeviceChanged(IBAPFinder.IDevice device)
	{
	}

	@Override
	public PluginVersion getVersion()
	{
		return new PluginVersion(1, 2, 3, 4);
	}

	@Override
	public PluginVersion neededAPIVersion()
	{
		// Null: this plug-in names no needed API version.
		return null;
	}
}
