/*
 * Command interface for the API-key messages, adding nothing to ICloudClientCommand.
 */
package bsc.sdk.kernel.bus.messages.module.cc.api;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

public interface ICloudApiCommand<T> extends ICloudClientCommand<T> {

}
