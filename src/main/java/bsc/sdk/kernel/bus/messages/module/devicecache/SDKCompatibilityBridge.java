/*
 * Links the kernel to every SDK environment's object manager as a device cache processor, so SDK
 * cache calls become kernel messages. init starts registration, and unload removes it again. Each
 * cache callback wraps its arguments in the matching add, update or remove message and posts it
 * through postKernelMessage, calling now() on the result. Registration runs on a separate thread
 * that waits until the SDK has put at least one environment into the static EnvironmentRegistry.
 */
package bsc.sdk.kernel.bus.messages.module.devicecache;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.environment.EnvironmentRegistry;
import bsc.sdk.api.objects.manager.cache.IDeviceCacheProcessor;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.devicecache.AddToDeviceCache;
import bsc.sdk.kernel.bus.messages.devicecache.RemoveFromDeviceCache;
import bsc.sdk.kernel.bus.messages.devicecache.UpdateDeviceCache;

import java.util.Collection;
import java.util.Set;

/**
 * This bridge will allow the kernel to control the sdk device cache properly by exchanging data via MessageBus.
 */
public class SDKCompatibilityBridge extends AApplicationKernel.KernelModule implements IDeviceCacheProcessor {

    public SDKCompatibilityBridge(AApplicationKernel kernel) {
        super(kernel);
    }

    @Override
    public void unload() {
        // Unregisters only from environments present in the registry at this moment.
        unregisterAtSDKEnvironments();
    }

    @Override
    public void init() {
        // Returns at once; the actual registration finishes later on the background thread.
        registerAtSDKEnvironments();
    }

    @Override
    public void addToDeviceCache(UserCredentialIdentifier user, IIdentifiableApiObject object) {
        // The object is passed on inside the message as it came in; the user identifier goes with
        // it.
        postKernelMessage(new AddToDeviceCache(user, object)).now();
    }

    @Override
    public void updateDeviceCache(UserCredentialIdentifier user, Set<IIdentifiableApiObject> objects) {
        // The whole set goes into one UpdateDeviceCache message rather than one message per
        // object.
        postKernelMessage(new UpdateDeviceCache(user, objects)).now();
    }

    @Override
    public void removeFromDeviceCache(UserCredentialIdentifier user, String id) {
        postKernelMessage(new RemoveFromDeviceCache(user, id)).now();
    }

    protected void registerAtSDKEnvironments() {
        // Kept in a local because inside the anonymous Runnable "this" would mean the Runnable,
        // not the bridge.
        SDKCompatibilityBridge me = this;
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // Poll the registry until the SDK has registered at least one environment
                Collection<Environment> environments = EnvironmentRegistry.getAllRegistryEntries();

                logger.debug("waiting for SDK...");
                // Rechecks once a second. Only environments present when the registry first turns
                // non-empty are registered here.
                while (environments.size() == 0) {
                    logger.trace("still waiting for SDK...");
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        logger.error(e.getMessage(), e);
                    }
                    environments = EnvironmentRegistry.getAllRegistryEntries();
                }
                logger.debug("SDK is ready!");

                for (Environment se : environments) {
                    logger.debug("Register at " + se.getApplicationName() + " (" + se.getApplicationId() + ")");
                    // The same bridge instance is registered with each environment, so all of them
                    // feed one kernel.
                    se.getObjectManager().registerDeviceCacheProcessor(me);
                }
            }
        })).start();
    }

    protected void unregisterAtSDKEnvironments() {
        // This is read on the calling thread, not the polling thread.
        Collection<Environment> environments = EnvironmentRegistry.getAllRegistryEntries();

        for (Environment se : environments) {
            se.getObjectManager().unregisterDeviceCacheProcessor(this);
        }
    }
}
