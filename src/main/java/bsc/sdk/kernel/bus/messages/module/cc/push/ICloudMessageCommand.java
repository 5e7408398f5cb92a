package bsc.sdk.kernel.bus.messages.module.cc.push;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

/**
 * Base interface for all Messages related to smart notifications.
 */
public interface ICloudMessageCommand<T> extends ICloudClientCommand<T>
{

}
