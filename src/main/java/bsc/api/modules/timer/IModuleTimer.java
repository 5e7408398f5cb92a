package bsc.api.modules.timer;

import bsc.api.modules.IModuleClass;

/**
 * Defines the modelled functions of the Timer module.
 **/
public interface IModuleTimer extends IModuleClass {

}
