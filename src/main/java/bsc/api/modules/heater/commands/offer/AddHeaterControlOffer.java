/*
 * Heater offer bound to AddHeaterControlCommand; it adds no behaviour of its own.
 */
package bsc.api.modules.heater.commands.offer;

import bsc.api.modules.heater.commands.AddHeaterControlCommand;

public class AddHeaterControlOffer extends AOfferHeater<AddHeaterControlCommand> {

	private static final long serialVersionUID = -7818419082712014574L;

}
