package bsc.sdk.kernel.bus.messages.module.cc.deviceinfo;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

/**
 * Basic Interface marker for cloud device info commands
 *
 */
public interface ICloudDeviceInfoCommand<T> extends ICloudClientCommand<T>
{
}
