/*
 * Marker interface for heater offers, placing them inside the heater module.
 */
package bsc.api.modules.heater.commands.offer;

import bsc.api.modules.heater.IModuleHeater;

public interface IOfferHeater extends IModuleHeater {

}
