package bsc.api.modules.schedule.commands.offer;

import bsc.api.modules.schedule.IModuleSchedule;

/**
 * A super interface for offer-messages for the schedule module.
 * 
 *
 */
public interface IOfferSchedule extends IModuleSchedule{

}
