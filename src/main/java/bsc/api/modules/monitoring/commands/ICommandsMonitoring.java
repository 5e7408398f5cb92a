package bsc.api.modules.monitoring.commands;

import bsc.api.modules.monitoring.IModuleMonitoring;

/**
 * Superinterface for all Monitoring {@link ICommand} specific classes 
 *
 * @see ICommand
 */
public interface ICommandsMonitoring extends IModuleMonitoring
{

}
