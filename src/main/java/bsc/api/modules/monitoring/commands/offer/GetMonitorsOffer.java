/*
 * Binds AOffer to GetMonitorsCommand under the IOfferMonitoring marker and declares nothing
 * besides its serialization version.
 */
package bsc.api.modules.monitoring.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.monitoring.commands.GetMonitorsCommand;

public class GetMonitorsOffer extends AOffer<GetMonitorsCommand> implements IOfferMonitoring
{
    private static final long serialVersionUID = 3611738051970411131L;
}
