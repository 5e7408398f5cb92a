/*
 * Binds AOffer to SetMonitorsCommand under the IOfferMonitoring marker and adds only a
 * serialization version.
 */
package bsc.api.modules.monitoring.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.monitoring.commands.SetMonitorsCommand;

public class SetMonitorsOffer extends AOffer<SetMonitorsCommand> implements IOfferMonitoring
{
    private static final long serialVersionUID = -5409036268512089400L;
}
