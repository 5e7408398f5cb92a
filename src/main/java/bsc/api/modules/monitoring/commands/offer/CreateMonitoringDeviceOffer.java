/*
 * Ties AOffer to CreateMonitoringDeviceCommand as its type argument and tags it as a monitoring
 * offer; it adds no members.
 */
package bsc.api.modules.monitoring.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.monitoring.commands.CreateMonitoringDeviceCommand;

public class CreateMonitoringDeviceOffer extends AOffer<CreateMonitoringDeviceCommand> implements IOfferMonitoring
{
    private static final long serialVersionUID = -2045835536378704657L;
}
