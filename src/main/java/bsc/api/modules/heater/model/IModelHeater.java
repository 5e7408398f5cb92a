/*
 * Marker interface for heater model types, placing them inside the heater module.
 */
package bsc.api.modules.heater.model;

import bsc.api.modules.heater.IModuleHeater;

public interface IModelHeater extends IModuleHeater {

}
