/*
 * Parameterizes AOffer with GetMonitoringDevicesCommand and marks it with IOfferMonitoring; apart
 * from its serialization version it declares nothing.
 */
package bsc.api.modules.monitoring.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.monitoring.commands.GetMonitoringDevicesCommand;

public class GetMonitoringDevicesOffer extends AOffer<GetMonitoringDevicesCommand> implements IOfferMonitoring
{
    private static final long serialVersionUID = -6916181369909538927L;
}
