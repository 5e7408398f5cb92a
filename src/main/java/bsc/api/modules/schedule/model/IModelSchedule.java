package bsc.api.modules.schedule.model;

import bsc.api.modules.schedule.IModuleSchedule;

/**
 * Super interface to group all {@link IModuleSchedule}-related model-objects under.
 * 
 *
 */
public interface IModelSchedule extends IModuleSchedule{

}
