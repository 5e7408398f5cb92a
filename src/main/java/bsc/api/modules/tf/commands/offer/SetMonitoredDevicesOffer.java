/*
 * Binds AOffer to SetMonitoredDevicesCommand and marks it with IOfferTF, adding no members of its
 * own.
 */
package bsc.api.modules.tf.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.tf.commands.SetMonitoredDevicesCommand;

public class SetMonitoredDevicesOffer extends AOffer<SetMonitoredDevicesCommand> implements IOfferTF {
	private static final long serialVersionUID = -6695512019944484720L;

}
