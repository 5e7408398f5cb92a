package bsc.sdk.kernel.bus.messages.module.cc.smartport.local;

import bsc.sdk.kernel.bus.messages.module.cc.smartport.AGetSmartPortsCommand;

/**
 * Request of the provided SmartPorts.
 */
public class GetProvidedSmartPorts extends AGetSmartPortsCommand<GetProvidedSmartPorts>
{	

}
