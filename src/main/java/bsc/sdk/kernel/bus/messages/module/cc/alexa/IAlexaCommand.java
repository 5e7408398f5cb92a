/*
 * Command interface for the Alexa messages, adding nothing to ICloudClientCommand.
 */
package bsc.sdk.kernel.bus.messages.module.cc.alexa;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

public interface IAlexaCommand<T> extends ICloudClientCommand<T> {

}
