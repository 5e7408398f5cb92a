/*
 * Types an AOffer with SetExecutorCollectionIDsCommand and marks it as a schedule-module offer
 * through IOfferSchedule; it adds no fields of its own.
 */
package bsc.api.modules.schedule.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.schedule.commands.SetExecutorCollectionIDsCommand;

/**
 * An offer for the {@link SetExecutorCollectionIDsCommand}.
 *
 */
public class SetExecutorCollectionIDsOffer extends AOffer<SetExecutorCollectionIDsCommand> implements IOfferSchedule{

	private static final long serialVersionUID = 3989236297806587861L;

}
