/*
 * Keeps one device cache per user name and pushes device and sensor updates to the connections of
 * each cache, all driven by bus messages. CreateDeviceCache and DeleteDeviceCache add and drop
 * caches, and UpdateObject is applied to every existing cache, which stores a deep clone and sends
 * it as a SendObject to each registered connection. TransceiverState messages decide which
 * connections a cache serves: WORK registers the source connection and TERMINATED unregisters it,
 * and a GetConnectionDetails lookup maps the connection to its user. A connection that reaches
 * WORK before its user's cache exists is not registered, so it gets no updates from a cache
 * created later.
 */
package bsc.sdk.kernel.modules.io;

import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.AMetaInformation;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.Group;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.io.GetConnectionDetails;
import bsc.sdk.kernel.bus.messages.kernel.io.SendObject;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.bus.messages.kernel.objectmanager.CreateDeviceCache;
import bsc.sdk.kernel.bus.messages.kernel.objectmanager.DeleteDeviceCache;
import bsc.sdk.kernel.bus.messages.kernel.objectmanager.UpdateObject;
import bsc.sdk.kernel.bus.messages.module.objects.AddCommandOffers;
import bsc.sdk.kernel.bus.messages.module.objects.AddMetaInformation;
import bsc.sdk.tools.Tools;

import java.util.HashMap;
import java.util.HashSet;

import net.engio.mbassy.listener.Handler;

/** Module class keeping a cache of devices per user and forwarding object updates to registered connections. */
public class ObjectManager extends AApplicationKernel.KernelModule {

    /**
     * Keyed by user name; reads and writes happen only inside the module's synchronized handlers.
     */
    protected final HashMap<String, DeviceCache> deviceCache = new HashMap<String, DeviceCache>();
    protected final HashMap<Integer, Group> groups = new HashMap<Integer, Group>();

    /** Subclass that caches devices for a single user */
    protected class DeviceCache extends HashMap<String, ADevice> {

        private static final long serialVersionUID = 4999101631476225673L;

        /**
         * User this cache belongs to; it is passed into the AddCommandOffers and
         * AddMetaInformation messages for everything stored here.
         */
        protected final String userName;

        /**
         * Connection IDs that receive SendObject messages for this cache's updates; it has its own
         * lock so registration does not need the cache's monitor.
         */
        protected final HashSet<String> registeredConnections;

        public DeviceCache(String userName) {
            this.userName = userName;
            this.registeredConnections = new HashSet<String>();
        }

        /**
         * Updates the given {@link ADevice}, if not null
         *
         * @param device
         *            to be inserted or updated
         */
        protected synchronized boolean updateDevice(ADevice device) {

            // Returns false only for a null device; a non-null device is always stored, replacing
            // any earlier entry with the same device ID.
            boolean result = false;
            if (device != null) {

                // The cache keeps its own deep copy, so later changes to the caller's object do
                // not reach the cache or the objects already sent to connections.
                ADevice clonedDevice = Tools.<ADevice> deepClone(device);

                // RegisterListeners
                postKernelMessage(new AddCommandOffers(getUserName(), clonedDevice)).now();
                // Both messages are posted synchronously on the clone before it is stored, so the
                // listeners are attached before any connection is notified.
                postKernelMessage(new AddMetaInformation(getUserName(), clonedDevice)).now();

                put(clonedDevice.getDeviceID(), clonedDevice);

                // Every registered connection is sent the same cloned instance.
                notifyConnections(clonedDevice);

                result = true;
            }
            return result;
        }

        /**
         * Updates the given {@link ISensor}, if not null
         *
         * @param sensor
         *            to be inserted or updated
         */
        protected synchronized boolean updateSensor(ISensor sensor) {

            // Returns true only when the sensor's parent device is already cached; otherwise
            // nothing is stored, although AddCommandOffers has already been posted for the clone.
            boolean result = false;
            if (sensor != null) {

                ISensor clonedSensor = Tools.<ISensor> deepClone(sensor);

                // RegisterListeners
                postKernelMessage(new AddCommandOffers(getUserName(), clonedSensor)).now();

                // Meta information is registered only for sensors that are also AMetaInformation
                // objects; the device path above posts it every time.
                if (clonedSensor instanceof AMetaInformation) {
                    postKernelMessage(new AddMetaInformation(getUserName(), (AMetaInformation) clonedSensor)).now();
                }

                String deviceID = sensor.getDeviceID();

                // The lookup uses the device ID of the incoming sensor, which the clone shares.
                ADevice device = get(deviceID);

                if (device != null) {
                    // The old sensor with the same sensor ID is swapped out for the clone inside
                    // the cached device, so that device keeps a single entry per sensor ID.
                    ISensor s = device.getSensorByID(sensor.getSensorID());
                    device.removeSensor(s);
                    device.addSensor(clonedSensor);

                    notifyConnections(clonedSensor);

                    result = true;
                }
            }
            return result;
        }

        /**
         * Notifies connections registered with this devicecache about an updated object
         *
         * @param object
         */
        protected void notifyConnections(final IIdentifiableApiObject object) {

            synchronized (registeredConnections) {

                for (String con : registeredConnections) {
                    // Each send is posted asynchronously, so this loop does not wait for delivery
                    // while it holds the lock.
                    sendObject(new SendObject(con, object));
                }
            }

        }

        /**
         * Register connectionID at this object manager to affect it with object updates
         *
         * @param id
         */
        protected void registerConnection(String id) {
            synchronized (registeredConnections) {
                registeredConnections.add(id);
            }
        }

        /**
         * Unregisters the connectionID provided to this object manager
         *
         * @param id
         */
        protected void unregisterConnection(String id) {
            synchronized (registeredConnections) {
                registeredConnections.remove(id);
            }

        }

        /**
         * Returns the userName this cache is speaking for
         *
         * @return the user name of this cache
         */
        public String getUserName() {
            return userName;
        }

    }

    /**
     * @param kernel
     */
    public ObjectManager(AApplicationKernel kernel) {
        super(kernel);
    }

    @Handler
    protected synchronized void createDeviceCache(CreateDeviceCache createDeviceCache) {
        // A repeated CreateDeviceCache for the same user keeps the existing cache and its
        // registered connections.
        if (!deviceCache.containsKey(createDeviceCache.getUserName())) {
            deviceCache.put(createDeviceCache.getUserName(), new DeviceCache(createDeviceCache.getUserName()));
        }
    }

    @Handler
    protected synchronized void deleteDeviceCache(DeleteDeviceCache deleteDeviceCache) {
        // Dropping a cache also drops its registered connections; recreating it starts with none
        // until new WORK states arrive.
        deviceCache.remove(deleteDeviceCache.getUserName());
    }

    @Handler
    protected synchronized void updateObject(UpdateObject objectUpdate) {
        IIdentifiableApiObject object = objectUpdate.getObject();

        // The same update is applied to every user's cache, so each one keeps a separate clone;
        // objects that are neither devices nor sensors are ignored.
        for (DeviceCache cache : deviceCache.values()) {
            if (object instanceof ADevice) {
                cache.updateDevice((ADevice) object);
            } else if (object instanceof ISensor) {
                cache.updateSensor((ISensor) object);
            }
        }
    }

    @Handler
    protected synchronized void monitorTransceiverState(TransceiverState transceiverState) {
        // Only WORK and TERMINATED change registrations; every other state is ignored.
        if (transceiverState.getState().equals(TransceiverState.STATE.WORK)
                || transceiverState.getState().equals(TransceiverState.STATE.TERMINATED)) {
            String source = transceiverState.getSource();
            // Fetch the user of the connection
            GetConnectionDetails getDetails = new GetConnectionDetails(source);
            // Posted synchronously so the handler fills in the user before it is read on the next
            // line.
            postKernelMessage(getDetails).now();
            String user = getDetails.getUser();

            // Register new connection at possible existent DeviceCache
            DeviceCache cache = deviceCache.get(user);
            // No cache means the connection is neither registered nor unregistered.
            if (cache != null) {
                if (transceiverState.getState().equals(TransceiverState.STATE.WORK)) {
                    cache.registerConnection(source);
                } else if (transceiverState.getState().equals(TransceiverState.STATE.TERMINATED)) {
                    cache.unregisterConnection(source);
                }

            }
        }
    }

    protected void sendObject(SendObject sendObject) {
        postKernelMessage(sendObject).asynchronously();
    }

    @Override
    public void init() {

    }

    @Override
    public void unload() {

    }

}
