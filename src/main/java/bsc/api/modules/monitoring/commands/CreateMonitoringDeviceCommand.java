package bsc.api.modules.monitoring.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.monitoring.model.monitoring.AMonitor;

import java.util.List;

/**
 * This class describes a command for creating monitoring devices  
 *
 */
public class CreateMonitoringDeviceCommand extends Command implements ICommandsMonitoring {
	/** SerialVersionUID for serilization*/
	private static final long serialVersionUID = 8906869649049460990L;
	
	protected String name = null;
	/**
	 * Null until set; no empty list is created on read, so callers must check for null.
	 */
	protected List<AMonitor> entries = null;
	/**
	 * Defaults to sending alerts.
	 */
	protected boolean generateAlertMessage = true;
	/**
	 * Defaults to 60 seconds. No range check is made, so zero or negative values are stored as
	 * given.
	 */
	protected int secondsBetweenChecks = 60;
	/**
	 * New monitoring devices are enabled by default.
	 */
	protected boolean enabled = true;
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Monitors which are used for monitoring the system
	 * 
	 * @return the entries
	 */
	public List<AMonitor> getEntries() {
		return entries;
	}
	/**
	 * @param entries - Monitors which are used for monitoring the system
	 */
	public void setEntries(List<AMonitor> entries) {
		this.entries = entries;
	}
	
	
	/**
	 * true - When the system should send an alert message to the GUI, if one of its Monitors is alerting {@link IMonitoringDevice}
	 * 
	 * @return boolean
	 */
	public boolean isGenerateAlertMessage() {
		return generateAlertMessage;
	}
	public void setGenerateAlertMessage(boolean generateAlertMessage) {
		this.generateAlertMessage = generateAlertMessage;
	}
	
	
	/**
	 * @return Time span between checks in seconds
	 */
	public int getSecondsBetweenChecks() {
		return secondsBetweenChecks;
	}
	public void setSecondsBetweenChecks(int secondsBetweenChecks) {
		this.secondsBetweenChecks = secondsBetweenChecks;
	}
	
	
	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
