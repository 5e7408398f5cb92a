/*
 * Marker interface that groups every heater module type under IModuleClass.
 */
package bsc.api.modules.heater;

import bsc.api.modules.IModuleClass;

public interface IModuleHeater extends IModuleClass {

}
