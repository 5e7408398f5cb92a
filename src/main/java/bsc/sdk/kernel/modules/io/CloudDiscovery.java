/*
 * Kernel module that answers each cloud state lookup with the same fixed address and port,
 * whatever the lookup asks for. It reports the device as ONLINE and stamps the current time as its
 * last state change. It keeps no state and needs no setup or cleanup.
 */
package bsc.sdk.kernel.modules.io;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.module.CloudStateLookup;
import bsc.sdk.kernel.impl.BasicApiKernel;
import bsc.sdk.kernel.modules.IKernelModule;

import net.engio.mbassy.listener.Handler;

@IKernelModule.ModuleSettings(supportedKernels = {
		BasicApiKernel.class
})
public class CloudDiscovery extends BasicApiKernel.BasicKernelModule {
	public CloudDiscovery(AApplicationKernel kernel) {
		super(kernel);
	}
	
	@Override
	public void init() {
		// Does nothing.
	}

	@Override
	public void unload() {
		// Does nothing.	
	}
	
	@Handler
	protected void discoverVID(CloudStateLookup discover) {
		discover.setIp("203.0.113.10");
		discover.setLastStateChange(System.currentTimeMillis());
		discover.setPort(10131);
		discover.setState(CloudStateLookup.CLOUD_DEVICE_STATE.ONLINE);
	}
}
