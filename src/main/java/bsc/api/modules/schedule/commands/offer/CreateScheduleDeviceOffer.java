/*
 * Types an AOffer with CreateScheduleDeviceCommand and marks it as a schedule-module offer through
 * IOfferSchedule; it adds no fields of its own.
 */
package bsc.api.modules.schedule.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.schedule.commands.CreateScheduleDeviceCommand;

/**
 * An offer for the {@link CreateScheduleDeviceCommand}.
 * 
 *
 */
public class CreateScheduleDeviceOffer extends AOffer<CreateScheduleDeviceCommand> implements IOfferSchedule{

	private static final long serialVersionUID = -2161741009808245853L;

}
