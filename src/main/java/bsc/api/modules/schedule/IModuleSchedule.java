package bsc.api.modules.schedule;

import bsc.api.modules.IModuleClass;

/**
 * A module for management of the time schedules.  
 * 
 *
 */
public interface IModuleSchedule extends IModuleClass{

}
