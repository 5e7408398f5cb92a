/*
 * Base offer that accepts only heater assignment commands as its type argument and adds nothing to
 * AOfferHeater.
 */
package bsc.api.modules.heater.commands.offer;

import bsc.api.modules.heater.commands.AHeaterAssignCommand;

public abstract class AHeaterAssignOffer<T extends AHeaterAssignCommand> extends AOfferHeater<T> {

	private static final long serialVersionUID = -9060342816117355520L;

}
