/*
 * Carries a list of monitored device IDs for one tap function, identified through the inherited
 * ID.
 */
package bsc.api.modules.tf.commands;

import java.util.List;

public class SetMonitoredDevicesCommand extends ATapFunctionCommand {
	private static final long serialVersionUID = 6885207704342171022L;
	
	
	protected List<String> monitoredDevices;


	public SetMonitoredDevicesCommand() {}
	/**
	 * The list is stored by reference rather than copied, and it may be null.
	 */
	public SetMonitoredDevicesCommand(String tapFunctionID, List<String> monitoredDevices) {
		super(tapFunctionID);
		this.monitoredDevices = monitoredDevices;
	}

	
	
	public List<String> getMonitoredDevices() { return monitoredDevices; }
	public void			setMonitoredDevices(List<String> monitoredDevices) { this.monitoredDevices = monitoredDevices; }

}
