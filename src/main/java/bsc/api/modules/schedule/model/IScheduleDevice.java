package bsc.api.modules.schedule.model;

import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.IMetaInformation;
import bsc.api.IUpdateableObject;
import bsc.api.basic.model.IExtendedEquals;

/**
 * A device that allows to configure a periodic execution of sequences.
 * 
 *
 */
public interface IScheduleDevice extends IModelSchedule, IIdentifiableApiObject, IExtendedEquals, IMetaInformation, IApiObject, IUpdateableObject{

}
