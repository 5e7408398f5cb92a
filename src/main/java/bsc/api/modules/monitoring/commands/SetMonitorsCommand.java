package bsc.api.modules.monitoring.commands;

import bsc.api.basic.commands.ADeviceCommand;
import bsc.api.modules.monitoring.model.monitoring.AMonitor;

import java.util.List;

/**
 * Command for sending an updated list of monitors 
 *
 */
public class SetMonitorsCommand extends ADeviceCommand implements ICommandsMonitoring
{
	/**
	 * SerialVersionUID for serialization
	 */
	private static final long serialVersionUID = -1331106945371364257L;
	
	/**
	 * Stays null until setEntries is called, and the list is stored as given without a copy.
	 */
	protected List<AMonitor> entries = null;
	

	/**
	 * @param deviceID					- {@link IDeviceClass}
	 */
	public SetMonitorsCommand (String deviceID)
	{
		// Only the device ID is set here; the monitors are attached afterwards with setEntries.
		super (deviceID);
	}

	public List<AMonitor> getEntries ()
	{
		return this.entries;
	}
	public void setEntries (List<AMonitor> entries)
	{
		this.entries = entries;
	}
}
