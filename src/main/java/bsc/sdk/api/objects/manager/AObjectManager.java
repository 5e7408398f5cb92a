/*
 * Keeps the pool of API objects keyed by each identifier's fully qualified string, and keeps two
 * side structures in step with it: an optional per-user object and permission cache, and a lookup
 * from group id to member device identifier strings. Adding an object stores it, notifies and
 * indexes devices by group, and an object whose key already exists is routed to the update path
 * instead. Updating merges into the stored instance, refreshing the group lookup around the merge
 * and always firing a change notification. Reads go through the user cache when one is set,
 * otherwise through the inherited identifier cache. Sensors are never stored on their own and are
 * resolved through their device.
 */
package bsc.sdk.api.objects.manager;

import bsc.api.IIdentifiableApiObject;
import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.IExtendedEquals;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.Group;
import bsc.sdk.api.AManager;
import bsc.sdk.api.application.identifier.AIdentifier;
import bsc.sdk.api.application.identifier.IIdentifier;
import bsc.sdk.api.notification.objects.ObjectStatus;
import bsc.sdk.api.objects.manager.cache.IDeviceCacheProcessor;
import bsc.sdk.api.objects.manager.cache.IUserObjectCache;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.tools.Tools;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * userObjectCache may stay null, and most methods then degrade to a no-op, an empty result, false
 * or zero instead of failing.
 */
public abstract class AObjectManager extends AManager<ObjectIdentifier, IIdentifiableApiObject> implements IObjectManager {


    protected IUserObjectCache userObjectCache;
    /**
     * Maps a group id to the identifier strings of the devices in that group, using concurrent
     * sets. Devices with no group are filed under id 0.
     */
    protected Map<Integer, Set<String>> groupMemberLookupCache = new ConcurrentHashMap<>();

    @Override
    public void rebuildUserObjectCache() {
        // Passing null for both arguments means every user and every non-sensor identifier.
        rebuildUserObjectCache(null, null);
    }

    @Override
    public void rebuildUserObjectCache(UserCredentialIdentifier user) {
        if (userObjectCache == null)
            return;
        // The user's entries are cleared before the refresh, so the rebuild starts from an empty
        // cache for that user rather than refreshing over old entries.
        userObjectCache.clearUserCache(user);
        rebuildUserObjectCache(user, null);
    }

    @Override
    public void rebuildUserObjectCache(ObjectIdentifier object) {
        rebuildUserObjectCache(null, object);
    }

    @Override
    public void rebuildUserObjectCache(UserCredentialIdentifier user, ObjectIdentifier object) {
        _rebuildUserObjectCache(user, object);
    }

    /**
     * A null user fans out recursively to every credential with the same object argument, and a
     * null object refreshes every non-sensor identifier. Example: null user and null object with 3
     * users and 10 identifiers, 4 of them sensors, gives 3 × 6 = 18 refreshObject calls.
     */
    protected void _rebuildUserObjectCache(UserCredentialIdentifier user, ObjectIdentifier object) {
        if (userObjectCache == null)
            return;
        if (user == null) {
            Iterator<UserCredentialIdentifier> itr = environment.getUserCredentialManager().getUserCredentialList().iterator();
            while (itr.hasNext()) {
                _rebuildUserObjectCache(itr.next(), object);
            }
        } else if (object == null) {
            Iterator<ObjectIdentifier> itr = identifierCache.values().iterator();
            while (itr.hasNext()) {
                ObjectIdentifier identifier = itr.next();
                // Sensors are skipped because they are reached through their devices.
                if (identifier.getObjectType().equals(ObjectIdentifier.OBJECT_TYPE.SENSOR))
                    continue;
                userObjectCache.refreshObject(user, identifier);
            }
        } else {
            userObjectCache.refreshObject(user, object);
        }
    }

    @Override
    public ObjectIdentifier addObject(IIdentifiableApiObject object) {
        return addObject(object, true);
    }

    @Override
    public Collection<ObjectIdentifier> addObject(Collection<IIdentifiableApiObject> object, boolean rebuildPermissionCache) {
        Collection<ObjectIdentifier> result = new HashSet<>();
        for (IIdentifiableApiObject iIdentifiableApiObject : object) {
            result.add(addObject(iIdentifiableApiObject, rebuildPermissionCache));
        }
        return result;
    }

    @Override
    public ObjectIdentifier addObject(IIdentifiableApiObject object, boolean rebuildPermissionCache) {
        return addObject(object, rebuildPermissionCache, false);
    }

    /**
     * Returns null for a null object or when no identifier can be derived. silent only suppresses
     * the ADDED notification, because an existing key goes to updateObject, which fires CHANGED
     * regardless.
     */
    public ObjectIdentifier addObject(IIdentifiableApiObject object, boolean rebuildPermissionCache, boolean silent) {
        if (object == null) {
            return null;
        }
        cacheCleanerActive = false;
        ObjectIdentifier identifier = getIdentifierInstance(object);
        if (identifier == null) {
            return identifier;
        }

        // An existing key is merged rather than replaced, so holders of the stored instance keep
        // seeing the same object.
        if (objects.containsKey(identifier.getFullQualifiedIdentifiableString())) {
            updateObject(object);
        } else {
            logger.trace("ADD OBJECT: " + identifier.getFullQualifiedIdentifiableString());
            objects.put(identifier.getFullQualifiedIdentifiableString(), object);
            cacheCleanerActive = true;
            if (rebuildPermissionCache) {
                rebuildUserObjectCache(identifier);
            }
            if (!silent) {
                fireNotification(new ObjectStatus(identifier, ObjectStatus.STATUS.ADDED));
            }
            // Only devices are indexed in the group lookup.
            if (object instanceof ADevice) {
                ADevice device = (ADevice) object;
                addDeviceGroupCacheEntry(device);
            }
        }

        return identifier;
    }

    @Override
    public boolean isUserObjectCacheRebuildInProgress() {
        if (userObjectCache != null)
            return userObjectCache.isRebuildInProgress();

        return false;
    }

    @Override
    public int getUserObjectCacheRebuildCount() {
        if (userObjectCache != null)
            return userObjectCache.getCurrentWorkerCount();

        return 0;
    }

    @Deprecated
    protected Collection<ObjectIdentifier> addDeviceSensors(ADevice device, boolean silent) {
        Set<ObjectIdentifier> result = new HashSet<>();
        for (ISensor sensor : device.getSensors()) {
            result.add(this.addObject(sensor, true, true));
        }
        return result;
    }

    @Override
    public boolean removeObject(ObjectIdentifier objectIdentifier) {
        return removeObject(objectIdentifier, false);
    }

    protected boolean removeObject(ObjectIdentifier objectIdentifier, boolean silent) {

        // Group entries are removed while the device is still in objects, because its group ids
        // are read from the stored instance. The object itself is removed last.
        if (objectIdentifier.getObjectType().equals(ObjectIdentifier.OBJECT_TYPE.DEVICE)) {
            ADevice device = (ADevice) objects.get(objectIdentifier.getFullQualifiedIdentifiableString());
            if (device != null) {
                for (Integer grpID : device.getGrpIDs()) {
                    Set<String> grpCache = groupMemberLookupCache.get(grpID);
                    if (grpCache == null) {
                        grpCache = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
                        groupMemberLookupCache.put(grpID, grpCache);
                    }
                    grpCache.remove(objectIdentifier.getFullQualifiedIdentifiableString());
                    // Emptied group sets are dropped, so the lookup holds no keys for groups
                    // without devices.
                    if (grpCache.isEmpty())
                        groupMemberLookupCache.remove(grpID);
                }
            }
        }

        // In silent mode, both the DELETED notification and the trace log are skipped.
        if (!silent) {
            fireNotification(new ObjectStatus(objectIdentifier, ObjectStatus.STATUS.DELETED));
            logger.trace("REMOVE OBJECT: " + objectIdentifier.getFullQualifiedIdentifiableString());
        }
        if (userObjectCache != null)
            userObjectCache.removeObject(objectIdentifier);
        // Returns true only when something was actually stored under the key.
        return objects.remove(objectIdentifier.getFullQualifiedIdentifiableString()) != null;
    }

    protected boolean updateObject(Collection<IIdentifiableApiObject> objects) {
        boolean result = true;
        // The &= keeps going after a failure, so every object is attempted, and one false makes
        // the overall result false.
        for (IUpdateableObject iUpdateableObject : objects) {
            result &= updateObject(iUpdateableObject);
        }
        return result;
    }

    @Override
    public boolean updateObject(IUpdateableObject object) {
        // Returns true only when a merge ran and reported success. It returns false for null, for
        // non-identifiable objects, when the object is added instead, and when IExtendedEquals
        // reports no change.
        boolean result = false;
        if (object == null) {
            return result;
        }
        if (object instanceof IIdentifiableApiObject) {
            IIdentifiableApiObject apiObject = (IIdentifiableApiObject) object;
            ObjectIdentifier identifier = getIdentifierInstance(apiObject);
            if (!identifier.objectExists()) {
                addObject(apiObject);
            } else {
                // false fetches the live pooled instance rather than a clone, so the merge below
                // changes the stored object.
                IIdentifiableApiObject orgObj = getObjectInstance(identifier, false);
                if (orgObj != null && orgObj instanceof IUpdateableObject) {
                    boolean sameObjectInstance = false;
                    if (orgObj instanceof IExtendedEquals) {
                        IExtendedEquals extEQ = (IExtendedEquals)orgObj;
                        sameObjectInstance = extEQ.equals(object, false);
                    }
                    boolean isADevice = orgObj instanceof ADevice;
                    logger.trace("UPDATE OBJECT: " + identifier.getFullQualifiedIdentifiableString());
                    // The device is removed from every group set before the merge and re-added
                    // from the merged instance afterwards, so changed group ids are picked up.
                    // Example: groups {2,5} becoming {5,7} leave it in sets 5 and 7 only.
                    if (isADevice) {
                        DeviceIdentifier devIdent = (DeviceIdentifier) identifier;
                        removeDeviceGroupCacheEntry(devIdent);
                    }
                    if (!sameObjectInstance) {
                        // A failing merge is logged and yields false, but the notification and
                        // cache rebuild below still run.
                        try {
                            IUpdateableObject updateableObject = (IUpdateableObject) orgObj;
                            result = updateableObject.updateObject(object);
                        } catch (Exception e) {
                            logger.error(e.getMessage(), e);
                            result = false;
                        }
                    }
                    if (isADevice) {
                        ADevice device = (ADevice) orgObj;
                        addDeviceGroupCacheEntry(device);
                    }
                    // CHANGED fires and the user cache is rebuilt even when the objects compared
                    // equal and no merge was done.
                    fireNotification(new ObjectStatus(identifier, ObjectStatus.STATUS.CHANGED));
                    rebuildUserObjectCache(identifier);
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Scans every group set, because only the identifier is known here and the old group ids are
     * not. Empty sets are left in place.
     */
    private void removeDeviceGroupCacheEntry(DeviceIdentifier identifier) {
        String identifierString = identifier.getFullQualifiedIdentifiableString();
        for (Set<String> set : groupMemberLookupCache.values()) {
            set.remove(identifierString);
        }
    }

    /**
     * Adds the device to each of its groups, creating a concurrent set the first time a group id
     * is seen.
     */
    private void addDeviceGroupCacheEntry(ADevice device) {
        ObjectIdentifier identifier = getIdentifierInstance(device);
        if (device.getGrpIDs().isEmpty()) {
            // devices without any group are kept under group id 0
            Set<String> grpCache = groupMemberLookupCache.get(0);
            if (grpCache == null) {
                grpCache = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
                groupMemberLookupCache.put(0, grpCache);
            }
            grpCache.add(identifier.getFullQualifiedIdentifiableString());
        } else {
            for (Integer grpID : device.getGrpIDs()) {
                Set<String> grpCache = groupMemberLookupCache.get(grpID);
                if (grpCache == null) {
                    grpCache = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
                    groupMemberLookupCache.put(grpID, grpCache);
                }
                grpCache.add(identifier.getFullQualifiedIdentifiableString());
            }
        }
    }

    @Override
    public IIdentifiableApiObject getObjectFromUserCache(UserCredentialIdentifier user, ObjectIdentifier object) {
        // With no cache, this returns null before the null checks run. With a cache, a null user
        // or object throws NullPointerException.
        if (userObjectCache == null)
            return null;

        userObjectCache.waitForCacheRebuild(
                Objects.requireNonNull(user, "user must not be null!"),
                Objects.requireNonNull(object, "object must not be null!"));
        // The cached object is passed through getNewObjectInstance before being returned, after
        // waiting for any rebuild affecting this user and object.
        return getNewObjectInstance(userObjectCache.getObjectFromCache(user, object));
    }

    @Override
    public Set<ObjectIdentifier> getObjectsByType(EnumSet<ObjectIdentifier.OBJECT_TYPE> types) {
        Set<ObjectIdentifier> result = new HashSet<>();
        // Null types give an empty set rather than all objects.
        if (types == null)
            return result;

        // Filters the identifier cache by type without touching object instances.
        for (ObjectIdentifier identifier : identifierCache.values()) {
            if (types.contains(identifier.getObjectType()))
                result.add(identifier);
        }
        return result;
    }

    @Override
    public Set<IIdentifiableApiObject> getAllObjectsForUser(UserCredentialIdentifier user) {
        return getAllObjectsForUser(user, true, true);
    }

    @Override
    public Set<IIdentifiableApiObject> getAllObjectsForUser(UserCredentialIdentifier user, boolean ignoreSensors, boolean waitForCacheRebuild) {
        EnumSet<ObjectIdentifier.OBJECT_TYPE> types = EnumSet.allOf(ObjectIdentifier.OBJECT_TYPE.class);
        // Removing SENSOR leaves every other type, so sensors are included only when ignoreSensors
        // is false.
        if (ignoreSensors)
            types.remove(ObjectIdentifier.OBJECT_TYPE.SENSOR);
        return getObjectsForUser(user, types, waitForCacheRebuild);
    }

    @Override
    public EnumSet<Permission> getUserPermissions(UserCredentialIdentifier userIdentifier, IIdentifiableApiObject iIdentifiableApiObject) {
        return getUserPermissionFromCache(userIdentifier, iIdentifiableApiObject);
    }

    @Override
    public EnumSet<Permission> getUserPermissions(UserCredentialIdentifier userIdentifier, ObjectIdentifier objectIdentifier) {
        return getUserPermissionFromCache(userIdentifier, objectIdentifier);
    }

    protected EnumSet<Permission> getUserPermissionFromCache(UserCredentialIdentifier user, IIdentifiableApiObject object) {
        return getUserPermissionFromCache(user, getIdentifierInstance(object));
    }

    protected EnumSet<Permission> getUserPermissionFromCache(UserCredentialIdentifier user, ObjectIdentifier object) {
        // Without a cache, the user has no permissions on any object.
        if (userObjectCache == null)
            return EnumSet.noneOf(Permission.class);

        return userObjectCache.getUserPermissionFromCache(user, object);
    }

    /**
     * Returns the instances of every identifier of the given type, skipping identifiers whose
     * instance is null.
     */
    private <T extends IIdentifiableApiObject> Set<T> getAllObjects(Class<T> objectClass, ObjectIdentifier.OBJECT_TYPE objectType) {
        Set<T> result = new HashSet<>();
        for (ObjectIdentifier identifier : identifierCache.values()) {
            if (identifier.getObjectType().equals(objectType)) {
                IIdentifiableApiObject obj = identifier.getObjectInstance();
                if (obj != null) {
                    try {
                        result.add((T) obj);
                    } catch (ClassCastException e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public Set<ADevice> getAllDevices() {
        return this.getAllObjects(ADevice.class, ObjectIdentifier.OBJECT_TYPE.DEVICE);
    }

    @Override
    public Set<Group> getAllGroups() {
        return this.getAllObjects(Group.class, ObjectIdentifier.OBJECT_TYPE.GROUP);
    }

    @Override
    public Set<ISensor> getAllSensors() {
        // Sensors are gathered from the devices, since they are not stored as standalone objects.
        Set<ISensor> result = new HashSet<>();
        for (ADevice device : getAllDevices()) {
            result.addAll(device.getSensors());
        }
        return result;
    }

    @Override
    public Collection<ObjectIdentifier> addObject(Collection<IIdentifiableApiObject> object) {
        // Results go into a HashSet, so duplicate identifiers collapse, and so do several nulls.
        Collection<ObjectIdentifier> result = new HashSet<>();
        for (IIdentifiableApiObject iIdentifiableApiObject : object) {
            result.add(addObject(iIdentifiableApiObject));
        }
        return result;
    }

    @Override
    protected <N extends IIdentifier<IIdentifiableApiObject>> N getIdentifierInstance(Class<N> clazz, URI uri) {
        // Picks the concrete identifier class from the type segment of the URI. valueOf throws
        // IllegalArgumentException for a segment that names no type, so the default branch handles
        // only the remaining valid types.
        switch (getObjectTypeFromURI(uri)) {
            case DEVICE:
                return super.getIdentifierInstance((Class<N>) DeviceIdentifier.class, uri);
            case GROUP:
                return super.getIdentifierInstance((Class<N>) GroupIdentifier.class, uri);
            case SENSOR:
                return super.getIdentifierInstance((Class<N>) SensorIdentifier.class, uri);
            default:
                return super.getIdentifierInstance(clazz, uri);
        }
    }

    private ObjectIdentifier.OBJECT_TYPE getObjectTypeFromURI(URI uri) {
        return ObjectIdentifier.OBJECT_TYPE.valueOf(AIdentifier.getPathPart(ObjectIdentifier.OBJECT_TYPE_PART, uri));
    }

    protected Set<ObjectIdentifier> getAllIdentifiers() {
        // Returns a copy, so clearObjectPool iterates over a snapshot that is independent of later
        // changes to identifierCache.
        return new HashSet<>(identifierCache.values());
    }

    @Override
    public void waitForUserObjectCacheRebuild(UserCredentialIdentifier user) {
        if (userObjectCache != null)
            userObjectCache.waitForCacheRebuild(user);
    }

    @Override
    public boolean clearObjectPool() {
        // Success is judged by whether objects is empty after every identifier's deleteObject has
        // run.
        for (ObjectIdentifier identifier : getAllIdentifiers()) {
            identifier.deleteObject();
        }
        return objects.isEmpty();
    }

    @Override
    public Set<IIdentifiableApiObject> getObjectsForUser(UserCredentialIdentifier user, EnumSet<ObjectIdentifier.OBJECT_TYPE> types) {
        return getObjectsForUser(user, types, true);
    }

    @Override
    public Set<IIdentifiableApiObject> getObjectsForUser(UserCredentialIdentifier user, EnumSet<ObjectIdentifier.OBJECT_TYPE> types, boolean waitForCacheRebuild) {
        long start = System.currentTimeMillis();
        logger.trace("Start to collect objects...");
        Set<IIdentifiableApiObject> result = new HashSet<>();
        boolean cacheExists = userObjectCache != null;
        logger.trace("Use user object cache: " + cacheExists);
        // With a cache, the result comes from the user's typed cache, which can be queried without
        // waiting when waitForCacheRebuild is false. Without a cache, every object of the
        // requested types is returned, with no per-user filtering.
        if (cacheExists) {
            if (waitForCacheRebuild)
                userObjectCache.waitForCacheRebuild(user);
            Map<String, IIdentifiableApiObject> typedCache = userObjectCache.getUserObjectCacheByType(user, types);
            result.addAll(typedCache.values());
        } else {
            for (ObjectIdentifier identifier : getObjectsByType(types)) {
                IIdentifiableApiObject obj = identifier.getObjectInstance();
                if (obj != null)
                    result.add(obj);
            }
        }
        logger.trace(result.size() + " objects collected. Takes: " + (System.currentTimeMillis() - start) + "ms");
        return result;
    }

    /**
     * Turns the group's identifier strings into identifiers and fetches them in one call from the
     * user's cache, so only what that cache returns is included. Group id 0 yields devices with no
     * group.
     */
    public Set<ADevice> getUserDevicesForGroupID(UserCredentialIdentifier user, int groupID) {
        Set<ADevice> result = new HashSet<>();
        Set<String> set = groupMemberLookupCache.get(groupID);
        if (set != null) {
            ObjectIdentifier[] objects = new ObjectIdentifier[set.size()];
            int count = 0;
            for (String identifierString : set) {
                objects[count] = getIdentifierInstance(identifierString, false);
                count++;
            }
            for (IIdentifiableApiObject obj : userObjectCache.getObjectFromCache(user, objects)) {
                try {
                    result.add((ADevice) obj);
                } catch (ClassCastException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }
        return result;
    }

    @Override
    public IIdentifiableApiObject getObjectInstance(ObjectIdentifier objectIdentifier) {
        return getObjectInstance(objectIdentifier, true);
    }

    @Override
    public IIdentifiableApiObject getObjectInstance(ObjectIdentifier objectIdentifier, boolean createNewInstance) {
        IIdentifiableApiObject result = null;
        if (objectIdentifier == null) {
            return result;
        }
        if (objectIdentifier.getObjectType().equals(ObjectIdentifier.OBJECT_TYPE.SENSOR)) {
            // sensors are not stored on their own, they are looked up through their device
            SensorIdentifier sensor = (SensorIdentifier) objectIdentifier;
            // The device is fetched without cloning, and any clone is made afterwards from the
            // sensor alone.
            ADevice device = (ADevice) getObjectInstance(sensor.getDeviceIdentifier(), false);
            if (device != null)
                result = device.getSensorByID(sensor.getSensorID());
        } else {
            result = super.getObjectInstance(objectIdentifier);
        }
        if (createNewInstance && result != null) {
            // The clone is made while holding the instance's monitor, so code that also
            // synchronizes on it cannot change it during the copy.
            synchronized (result) {
                result = Tools.deepClone(result);
            }
        }
        return result;
    }

    @Override
    public void registerDeviceCacheProcessor(IDeviceCacheProcessor processor) {
        userObjectCache.registerDeviceCacheProcessor(processor);
    }

    @Override
    public void unregisterDeviceCacheProcessor(IDeviceCacheProcessor processor) {
        userObjectCache.unregisterDeviceCacheProcessor(processor);
    }
}
