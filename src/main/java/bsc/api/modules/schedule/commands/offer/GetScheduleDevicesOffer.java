/*
 * Types an AOffer with GetScheduleDevicesCommand and marks it as a schedule-module offer through
 * IOfferSchedule; it adds no fields of its own.
 */
package bsc.api.modules.schedule.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.schedule.commands.GetScheduleDevicesCommand;

/**
 * The offer for a {@link GetScheduleDevicesCommand}.
 * 
 *
 */
public class GetScheduleDevicesOffer extends AOffer<GetScheduleDevicesCommand> implements IOfferSchedule{

	private static final long serialVersionUID = -8921968489983844038L;

}
