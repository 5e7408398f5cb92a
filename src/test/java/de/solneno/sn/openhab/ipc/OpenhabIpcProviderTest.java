/*
 * Loads OpenhabIpcProvider alone in a DefaultClientKernel, calls its handler field directly with a
 * ThingUpdated before anything has subscribed, and expects no exception; the kernel is shut down
 * either way.
 */
package de.solneno.sn.openhab.ipc;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import bsc.sdk.kernel.impl.DefaultClientKernel;

import de.solneno.sn.openhab.msg.ipc.ThingUpdated;

import org.junit.jupiter.api.Test;

class OpenhabIpcProviderTest
{
	/** a thing update that arrives before any subscription is handled without an error */
	@Test
	void thingUpdateBeforeAnySubscriberIsDelivered()
	{
		DefaultClientKernel kernel = new DefaultClientKernel(OpenhabIpcProvider.class);
		try
		{
			OpenhabIpcProvider provider = kernel.getModule(OpenhabIpcProvider.class);
			assertDoesNotThrow(() -> provider.handler.handle(new ThingUpdated("hue:lamp:1", "lamp")));
		}
		finally
		{
			kernel.shutdown();
		}
	}
}
