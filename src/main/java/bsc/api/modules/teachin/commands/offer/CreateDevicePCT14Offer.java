/*
 * Teachin offer typed on CreateDevicePCT14Command; it adds no fields, so AOffer holds all its
 * data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.CreateDevicePCT14Command;

public class CreateDevicePCT14Offer extends AOffer<CreateDevicePCT14Command> implements IOfferTeachin {
	private static final long serialVersionUID = -8889439839939679406L;
}
