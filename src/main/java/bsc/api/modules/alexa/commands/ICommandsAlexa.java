package bsc.api.modules.alexa.commands;

import bsc.api.modules.alexa.IModuleAlexa;

/**
 *
 * <p>
 * The Amazon Echo based on deviceType=ECHO device may handle
 * other custom defined device types. A device type precedes the device id
 *
 *
 *
 */
public interface ICommandsAlexa extends IModuleAlexa {

}
