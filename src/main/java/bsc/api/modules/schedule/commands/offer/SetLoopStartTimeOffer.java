/*
 * Types an AOffer with SetLoopStartTimeCommand and marks it as a schedule-module offer through
 * IOfferSchedule; it adds no own fields.
 */
package bsc.api.modules.schedule.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.schedule.commands.SetLoopStartTimeCommand;

/**
 * An offer for the {@link SetLoopStartTimeCommand}.
 *
 */
public class SetLoopStartTimeOffer extends AOffer<SetLoopStartTimeCommand> implements IOfferSchedule{

	private static final long serialVersionUID = 4247920744743946162L;

}
