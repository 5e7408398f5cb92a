package bsc.api.modules.alexa;

import bsc.api.modules.IModuleClass;

/**
 *
 * <p>
 * The Amazon Echo based on deviceType=ECHO device may handle
 * other custom defined device types. A device type precedes the device id
 *
 *
 *
 */
public interface IModuleAlexa extends IModuleClass {

}
