package bsc.sdk.kernel.bus.messages.module.cc.smartport.remote;

import bsc.sdk.kernel.bus.messages.module.cc.smartport.AGetSmartPortsCommand;

/**
 * Request of the assigned SmartPorts.
 */
public class GetAssignedSmartPorts extends AGetSmartPortsCommand<GetAssignedSmartPorts>
{

}
