package bsc.api.modules.monitoring.commands;

import bsc.api.basic.commands.Command;

/**
 * This class describes a command for getting created {@link IMonitoringDevice}  
 *
 */
public class GetMonitoringDevicesCommand extends Command implements ICommandsMonitoring {
	/** SerialVersionUID for serilization*/
	private static final long serialVersionUID = 6104778499284738337L;

}
