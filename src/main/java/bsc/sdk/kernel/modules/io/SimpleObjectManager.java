package bsc.sdk.kernel.modules.io;

import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.AMetaInformation;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.Group;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.impl.UserCredential;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.module.handler.ObjectUpdated;
import bsc.sdk.tools.Tools;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import net.engio.mbassy.listener.Handler;

/** Module class creating a simple object managing database. */
public class SimpleObjectManager extends AApplicationKernel.KernelModule {

    /**
     * Unlike ObjectManager, this keeps one shared device map for all users, with no per-user
     * copies or connection notification.
     */
    protected Map<String, ADevice> devices = new HashMap<String, ADevice>();
    protected Map<Integer, Group> groups = new HashMap<Integer, Group>();

    /**
     * @param kernel
     */
    public SimpleObjectManager(AApplicationKernel kernel) {
        super(kernel);
    }

    @Override
    public void init() {

    }

    @Override
    public void unload() {

    }

    @Handler
    protected void updateObject(ObjectUpdated objectUpdated) {
        // Bus entry point; the overload below does the work and can also be called directly.
        IIdentifiableApiObject object = objectUpdated.getObject();
        updateObject(object);
    }

    /**
     * Updates this ObjectManagers representation of the given Objects
     *
     * @param object
     *            to use for the update
     */
    protected void updateObject(final IIdentifiableApiObject object) {

        if (object instanceof ADevice) {
            // Devices and sensors are deep-cloned before storing, so later changes to the sender's
            // objects do not alter the stored state. Groups are stored as given.
            ADevice device = Tools.<ADevice> deepClone((ADevice) object);
            updateDevice(devices, device);
        } else if (object instanceof ISensor) {
            ISensor sensor = Tools.<ISensor> deepClone((ISensor) object);

            // This branch is empty: sensors carrying meta information get no extra handling here.
            if (object instanceof AMetaInformation) {
            }

            updateSensor(devices, sensor);

        } else if (object instanceof Group) {
            Group group = (Group) object;
            // Keyed by group ID, so a later group with the same ID replaces the earlier one.
            groups.put(group.getId(), group);
        }
    }

    protected IUserCredential getDefaultUser() {
        // Returns a new credential object on each call.
        return new UserCredential("Admin", "admin");
    }

    protected EnumSet<Permission> getDefaultPermission() {
        // The default permission set contains every Permission value.
        return EnumSet.allOf(Permission.class);
    }

    /**
     * Updates the given {@link ADevice} in the underlying DB, if not null
     *
     * @param cache
     *            backend data structure to use for update
     * @param device
     *            to be inserted or updated
     */
    protected static void updateDevice(final Map<String, ADevice> cache, final ADevice device) {
        // A null map makes this a no-op. A null device still fails when its ID is read.
        if (cache != null) {
            cache.put(device.getDeviceID(), device);
        }
    }

    /**
     * Updates the given {@link ISensor} in the underlying DB, if not null
     *
     * @param cache
     *            backend data structure to use for update
     * @param sensor
     *            to be inserted or updated
     */
    protected static void updateSensor(final Map<String, ADevice> cache, final ISensor sensor) {

        if (cache != null) {
            String deviceID = sensor.getDeviceID();
            ADevice device = cache.get(deviceID);
            // A sensor whose device is not stored yet is dropped, not buffered.
            if (device != null) {
                ISensor s = device.getSensorByID(sensor.getSensorID());
                device.removeSensor(s);
                device.addSensor(sensor);
            }
        }
    }

    /**
     * Returns the device associated with the ID supplied
     *
     * @param deviceID
     *            used for lookup
     * @return device if existent
     */
    public ADevice getDevice(String deviceID) {
        return devices.get(deviceID);
    }

    /**
     * Returns the devices registered within this ObjectManager.
     *
     * @return unmodifiable collection of all devices
     */
    public Collection<ADevice> getAllDevices() {
        // Read-only view backed by the live map, so later updates show through and iterating
        // during an update is not guarded.
        return Collections.unmodifiableCollection(devices.values());
    }

    /**
     * @param groupID
     * @return group if existent
     */
    public Group getGroup(int groupID) {
        return groups.get(groupID);
    }

    /**
     * @return unmodifiable collection of all groups
     */
    public Collection<Group> getAllGroups() {
        return Collections.unmodifiableCollection(groups.values());
    }

}
