package bsc.sdk.kernel.bus.messages.module.cc.devicecloud;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

/**
 * Contains common base interface for device cloud commands
 */
public interface IDeviceCloudCommand<T> extends ICloudClientCommand<T>
{
}
