package bsc.sdk.api.objects.manager.cache;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.AMetaInformation;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.DeviceDeleted;
import bsc.api.modules.core.model.Group;
import bsc.api.modules.core.model.GroupDeleted;
import bsc.api.modules.metainfo.model.container.MetaInformationContainer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.api.extension.modules.metainfo.MetaInfoExtension;
import bsc.sdk.api.notification.INotification;
import bsc.sdk.api.notification.alexa.AddAlexaCacheObjects;
import bsc.sdk.api.notification.alexa.RemoveAlexaCacheDevice;
import bsc.sdk.api.notification.alexa.UpdateAlexaCacheObjects;
import bsc.sdk.api.notification.objects.UserObjectCacheStatus;
import bsc.sdk.api.objects.IObjectProcessor;
import bsc.sdk.api.objects.manager.AObjectManager;
import bsc.sdk.api.objects.manager.DeviceIdentifier;
import bsc.sdk.api.objects.manager.ObjectIdentifier;
import bsc.sdk.api.objects.manager.ObjectIdentifier.OBJECT_TYPE;
import bsc.sdk.api.objects.manager.SensorIdentifier;
import bsc.sdk.api.stats.AStatsCollector;
import bsc.sdk.api.stats.AvarageValue;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.IUserGroup;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.api.user.group.UserGroupIdentifier;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Per-user cache of object processor results and effective permissions, keyed by the full
 * qualified identifiable string of the user and of the object. Rebuilds run asynchronously:
 * callers queue a Worker, the AsyncWorkerCollector hands queued workers to the executor every 50
 * ms, and the collector publishes WORKING/IDLE status changes. init must run before any cache
 * method, because the work and cache maps are created there.
 */
public abstract class AUserObjectCache extends AStatsCollector<String, Long> implements IUserObjectCache {

    private static final Logger logger = LoggerFactory.getLogger(AUserObjectCache.class);

    private static Comparator<IObjectProcessor> objectProcessorComparator = null;

    private Environment environment;

    /**
     * The object manager used as reference for object identifications and manipulation.
     */
    private AObjectManager objectManager;

    /**
     * This cache will be used to store the permissions for each user on each object.<br>
     * Outer Map Structure: <b>ObjectOwnerUserCredential</b> - <b>ObjectIdentifier</b> - <b>EnumSet of Permissions</b>
     */
    private Map<String, Map<String, EnumSet<Permission>>> userPermissionCache;

    /**
     * This cache will be used to store the result of the <code>IObjectProcessor</code> for each user on each object.<br>
     * Outer Map Structure: <b>ObjectOwnerUserCredential</b> - <b>ObjectType</b> - <b>ObjectIdentifier</b> - <b>ApiObject result</b>
     */
    private Map<String, Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>>> userObjectCache;

    /**
     * Worker to process the tasks in the workerQueue.
     */
    protected DynamicScheduledCachedThreadPoolExecutor executorService;

    /**
     * A background task that observes the workerQueue and starts the processing of the tasks.
     */
    private AsyncWorkerCollector workerCollector;

    /**
     * List of all ObjectProcessor.
     */
    protected List<IObjectProcessor> objectProcessor = new LinkedList<>();

    /**
     * Tasks that are currently waiting for processing.
     */
    protected Map<String, Set<String>> currentWork;

    /**
     * Tasks that are currently running.
     */
    protected Map<String, Set<String>> currentWorkRunning;

    /**
     * Current tasks that has to be executed.
     */
    protected final Set<Worker> workerQueue;

    protected boolean environmentIsReady = false;

    protected Set<IDeviceCacheProcessor> deviceCacheProcessors = new HashSet<>();

    /**
     * Process stats only if enabled.
     *
     * @param enableStats
     */
    protected AUserObjectCache(boolean enableStats) {
        super(enableStats);
        // Backed by a ConcurrentHashMap so spawnWorker can add while the collector drains. Both
        // sides still lock on workerQueue so that draining and adding do not interleave.
        workerQueue = Collections.newSetFromMap(new ConcurrentHashMap<Worker, Boolean>());
        // Created here but started only in init. Its run loop exits once setRunning(false) is
        // called.
        workerCollector = new AsyncWorkerCollector();
    }

    /**
     * Worker class to run in an separated Thread.
     * Each work for a given User and ObjectIdentifier.
     */
    protected class Worker implements Runnable {

        /**
         * The user the object will rebuild for.
         */
        private final UserCredentialIdentifier user;
        /**
         * The object that will be rebuild.
         */
        private final ObjectIdentifier object;

        /**
         * The unique string for this work.
         */
        private final String fqis;

        /**
         * Registering fqis in the user's pending set happens in the constructor, before the worker
         * is queued. This lets waitForCacheRebuild and isRebuildInProgress see the work
         * immediately, and lets spawnWorker skip duplicates.
         */
        public Worker(UserCredentialIdentifier user, ObjectIdentifier object) {
            this.user = Objects.requireNonNull(user, "user must not be null!");
            this.object = Objects.requireNonNull(object, "object must not be null!");
            fqis = object.getFullQualifiedIdentifiableString();
            getCurrentUserWork(user).add(fqis);
        }

        @Override
        public void run() {
            // After shutdown the worker does nothing. Its fqis then stays in the pending set, so a
            // waitForCacheRebuild call for that user or object keeps waiting.
            if (workerCollector != null && workerCollector.isRunning()) {
                // The key is added to the running set before it is removed from the pending set.
                // Between the two calls the key is in both sets, never in neither, so waiters
                // never see a false "finished".
                getCurrentUserWorkRunning(user).add(fqis);
                getCurrentUserWork(user).remove(fqis);
                try {
                    rebuildCachedObjectForUser(user, object);
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
                getCurrentUserWorkRunning(user).remove(fqis);
            }
        }

        public UserCredentialIdentifier getUser() {
            return user;
        }

        public ObjectIdentifier getObject() {
            return object;
        }
    }

    /**
     * A task that will recognize if tasks are waiting for execution and send them to the executor service.
     */
    protected class AsyncWorkerCollector implements Runnable {

        /**
         * Starts from the state at construction time. Only later transitions publish a
         * notification.
         */
        private boolean rebuildInProgressBefore = isRebuildInProgress();
        private boolean running = true;

        @Override
        public void run() {
            while (running) {
                try {
                    // only if not shutdown
                    if (executorService != null && isEnvironmentReady()) {
                        synchronized (workerQueue) {
                            // iterate all collected Worker
                            Iterator<Worker> itr = workerQueue.iterator();
                            while (itr.hasNext()) {
                                Worker worker = itr.next();
                                // execute all worker
                                executorService.execute(worker);
                                // and remove
                                itr.remove();
                            }
                        }
                    }
                    boolean rebuild = isRebuildInProgress();
                    // A notification is published only on a change of state, not on every 50 ms
                    // pass.
                    if (rebuild != rebuildInProgressBefore) {
                        // detect change between rebuild and not rebuild
                        if (rebuild) {
                            // if rebuild now in progress, publish it
                            fireNotification(new UserObjectCacheStatus(UserObjectCacheStatus.STATUS.WORKING));
                        } else {
                            // if rebuild now has finished, publish it
                            fireNotification(new UserObjectCacheStatus(UserObjectCacheStatus.STATUS.IDLE));
                        }
                        rebuildInProgressBefore = rebuild;
                    }

                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
                try {
                    // The polling interval of the collector. It is also the longest time a freshly
                    // queued worker waits before it reaches the executor.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // An interrupt does not stop the loop. Only setRunning(false) ends it.
                    e.printStackTrace();
                }
            }
        }

        public boolean isRunning() {
            return running;
        }

        /**
         * running is a plain field written by another thread. The collector may notice the change
         * only after some delay.
         */
        public void setRunning(boolean running) {
            this.running = running;
        }
    }

    /**
     * Busy-waits in 5 ms steps until the user has no pending and no running work. There is no
     * timeout, and an interrupt is only printed.
     */
    @Override
    public void waitForCacheRebuild(UserCredentialIdentifier user) {
        Set<String> currentWork = getCurrentUserWork(user);
        Set<String> currentWorkRunning = getCurrentUserWorkRunning(user);
        while (!currentWork.isEmpty() || !currentWorkRunning.isEmpty()) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void waitForCacheRebuild(ObjectIdentifier object) {
        // Waits until no user has this object pending or running.
        String objKey = object.getFullQualifiedIdentifiableString();
        boolean objectInQueue = false;
        do {
            // Reset on each pass so that the loop ends as soon as one full scan finds the key
            // nowhere.
            objectInQueue = false;

            for (Set<String> objSet : currentWork.values()) {
                if (objSet.contains(objKey)) {
                    objectInQueue = true;
                    break;
                }
            }
            for (Set<String> objSet : currentWorkRunning.values()) {
                if (objSet.contains(objKey)) {
                    objectInQueue = true;
                    break;
                }
            }

            if (objectInQueue) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } while (objectInQueue);
    }

    @Override
    public void waitForCacheRebuild(UserCredentialIdentifier user, ObjectIdentifier object) {
        String objKey = object.getFullQualifiedIdentifiableString();
        Set<String> currentWork = getCurrentUserWork(user);
        Set<String> currentWorkRunning = getCurrentUserWorkRunning(user);
        while (currentWork.contains(objKey) || currentWorkRunning.contains(objKey)) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private Set<String> getCurrentUserWork(UserCredentialIdentifier user) {
        // Synchronized so that two threads asking for a new user create only one set, and both get
        // the same instance.
        synchronized (currentWork) {
            String userKey = Objects.requireNonNull(user, "user must not be null!").getFullQualifiedIdentifiableString();
            Set<String> result = currentWork.get(userKey);
            // create if needed
            if (result == null) {
                result = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
                currentWork.put(userKey, result);
            }
            return result;
        }
    }

    private Set<String> getCurrentUserWorkRunning(UserCredentialIdentifier user) {
        synchronized (currentWorkRunning) {
            String userKey = Objects.requireNonNull(user, "user must not be null!").getFullQualifiedIdentifiableString();
            Set<String> result = currentWorkRunning.get(userKey);
            // create if needed
            if (result == null) {
                result = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
                currentWorkRunning.put(userKey, result);
            }
            return result;
        }
    }

    /**
     * Returns true whenever the arguments are non-null and the executor is alive, even when no new
     * worker was queued because the object was already pending for the user. An object that is
     * currently running, and no longer pending, can be queued again.
     */
    private boolean spawnWorker(UserCredentialIdentifier user, ObjectIdentifier object) {
        if (user != null && object != null && executorService != null && !executorService.isShutdown()) {
            Set<String> currentUserWork = getCurrentUserWork(user);
            // new worker only if not already set to queue
            String objStr = object.getFullQualifiedIdentifiableString();
            // The check and the add in the Worker constructor are not one atomic step. Concurrent
            // callers may both queue a worker for the same object.
            if (!currentUserWork.contains(objStr)) {
                synchronized (workerQueue) {
                    workerQueue.add(new Worker(user, object));
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void refreshObject(UserCredentialIdentifier user, ObjectIdentifier object) {
        // The status is read before queuing. Once the worker is registered, isRebuildInProgress
        // would already return true.
        boolean rebuildWasInProgressBefore = isRebuildInProgress();
        // spawn None or one worker
        if (spawnWorker(user, object) && !rebuildWasInProgressBefore) {
            // if a worker has been queued and no rebuild was in progress before:
            // publish the working status
            fireNotification(new UserObjectCacheStatus(UserObjectCacheStatus.STATUS.WORKING));
        }
    }

    @Override
    public void refreshObject(ObjectIdentifier object) {
        // Queues one rebuild of the object for every known user credential.
        for (UserCredentialIdentifier user : getEnvironment().getUserCredentialManager().getUserCredentialList()) {
            refreshObject(user, object);
        }
    }

    @Override
    public void removeObject(ObjectIdentifier object) {
        // A null object is ignored here, unlike removeObjectForUser, which throws.
        if (object == null) {
            return;
        }
        String key = object.getFullQualifiedIdentifiableString();
        for (Map.Entry<String, Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>>> entry : userObjectCache.entrySet()) {
            Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>> uoc = entry.getValue();
            // Only the cache of the object's own type is searched, because the typed maps are
            // keyed per type.
            Map<String, IIdentifiableApiObject> typedCache = uoc == null ? null : uoc.get(object.getObjectType());
            if (typedCache != null) {
                // remove object instance for user
                IIdentifiableApiObject removedObj = typedCache.remove(key);
                if (removedObj != null) {
                    // No user notification is sent when the user identifier can no longer be
                    // resolved. The cache and permission entries are still removed.
                    UserCredentialIdentifier userIdentifier = getEnvironment().getUserCredentialManager().getIdentifierInstance(entry.getKey());
                    if (userIdentifier != null) {
                        if (removedObj instanceof ADevice) {
                            ADevice device = (ADevice) removedObj;
                            // send deviceDeleted message to user
                            userIdentifier.sendObject(new DeviceDeleted(device.getDeviceID()));
                            removeFromDeviceCache(userIdentifier, device.getDeviceID());
                        } else if (removedObj instanceof Group) {
                            Group group = (Group) removedObj;
                            userIdentifier.sendObject(new GroupDeleted(group.getId()));

                        }
                    }
                }
            }
            // The permission entry is dropped for every cached user, whether or not an object
            // instance was cached.
            Map<String, EnumSet<Permission>> permissionCache = userPermissionCache.get(entry.getKey());
            if (permissionCache != null) {
                permissionCache.remove(key);
            }
        }
    }

    @Override
    public void removeObjectForUser(UserCredentialIdentifier user, ObjectIdentifier object) {
        // The object instance is removed from every stored typed cache of the user, and the
        // permission entry is removed as well.
        String objectKey = Objects.requireNonNull(object, "object must not be null!").getFullQualifiedIdentifiableString();
        // remove object instance for user
        for (Map<String, IIdentifiableApiObject> typedCache : createCacheMap(Objects.requireNonNull(user, "user must not be null!").getFullQualifiedIdentifiableString()).values()) {
            typedCache.remove(objectKey);
        }
        // remove permission for user
        getUserPermissionCache(user).remove(objectKey);
    }

    @Override
    public void clearUserCache(UserCredentialIdentifier user) {
        // Only the permission map is emptied: the clear below works on a merged copy, so the
        // stored typed caches keep their objects, and the rebuild that follows still finds the
        // ones the user may no longer see and reports them deleted.
        getUserObjectCache(user).clear();
        getUserPermissionCache(user).clear();
    }

    @Override
    public void shutdown() {
        // The collector is stopped first, so that no further workers are handed over while the
        // executor is shut down.
        if (workerCollector != null) {
            workerCollector.setRunning(false);
        }
        if (executorService != null) {
            // shutdownNow interrupts running workers. The wait is limited to 30 seconds and its
            // result is ignored.
            executorService.shutdownNow();
            try {
                executorService.awaitTermination(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        deviceCacheProcessors.clear();
    }

    /**
     * Synchronized on this instance so that two threads cannot both create a blank cache for the
     * same user. The old-cache log below flags a concurrent put from outside this method.
     */
    private synchronized Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>> createCacheMap(String userIdentifierString) {
        Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>> cache = userObjectCache.get(userIdentifierString);
        if (cache == null) {
            // A new user cache has a typed map for every OBJECT_TYPE, so cache.get(type) is never
            // null for caches created here.
            cache = createTypedCache();
            logger.trace("Create blank cache for: " + userIdentifierString + ", " + Thread.currentThread());
            Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>> oldCache = userObjectCache.put(userIdentifierString, cache);
            if (oldCache != null) {
                logger.error("Found old Cache! "
                    + "(GROUP size=" + oldCache.get(OBJECT_TYPE.GROUP).keySet().size() + ")"
                    + ", for: " + userIdentifierString
                    + ", " + Thread.currentThread());
            }
        }
        return cache;
    }

    /**
     * Processes the given <code>object</code> for the given <code>user</code> using the <code>IObjectProcessor</code>.<br>
     * Also it detects the change possibility.<br>
     * The rebuild process only happen if <code>object.objectExists()</code> returns true. This means if the object is created before
     * calling this method.
     *
     * @param user   - The user the object will rebuild for.
     * @param object - The object to rebuild.
     * @throws Exception
     */
    protected void rebuildCachedObjectForUser(UserCredentialIdentifier user, ObjectIdentifier object) throws Exception {
        // A null object is ignored silently, and the call only returns without rebuilding.
        if (user == null || object == null) {
            // parameter cannot be null!
            return;
        }

        String userIdentifierString = user.getFullQualifiedIdentifiableString();
        String objectIdentifierString = object.getFullQualifiedIdentifiableString();
        long start = System.currentTimeMillis();
        logger.trace("Rebuild cache for " + user.getUserCredentialID() + "->" + objectIdentifierString);

        Map<String, EnumSet<Permission>> userPermission = getUserPermissionCache(user);
        Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>> cache = createCacheMap(userIdentifierString);
        Map<String, IIdentifiableApiObject> typedCache = cache.get(object.getObjectType());
        // update permission
        EnumSet<Permission> effectivePermissions = calculateEffectivePermissions(user, object);
        // The permission is stored before the visibility check, so it is cached even when the
        // object is removed or hidden below.
        userPermission.put(objectIdentifierString, effectivePermissions);
        // VIEW permission and an existing object are both required. Otherwise the cached instance
        // is removed and, for devices, a deletion is sent.
        if (effectivePermissions.contains(Permission.VIEW) && object.objectExists()) {
            IIdentifiableApiObject obj = object.getObjectInstance();
            // prepare object (extensions)
            IIdentifiableApiObject newObject = prepareObjectForUser(user, obj);
            // add to cache and remember old object if exists before
            IIdentifiableApiObject oldObject = typedCache.put(objectIdentifierString, newObject);
            // this flag is set if an object exists before it was rebuild
            boolean existsBefore = oldObject != null;
            // contains the IApiObject must send to external
            // judging of object type is done case by case
            Set<IIdentifiableApiObject> objectsToSend = new HashSet<>();
            // Holds only the metadata differences that are sent instead of the whole device when
            // the device data is otherwise equal.
            Set<MetaInformationContainer> metaInfosToSend = new HashSet<>();
            switch (object.getObjectType()) {
                case DEVICE: {
                    // Device will send if not exists before or a change has happened

                    if (!existsBefore) {
                        // A device that was not cached before is announced to the device cache
                        // processors before the comparison below.
                        addToDeviceCache(user, newObject);
                    }

                    // This case relies on the object processors keeping the instance type, so that
                    // a DEVICE identifier yields an ADevice.
                    ADevice device = (ADevice) newObject;
                    // oldDevice is null when the device was not cached before. The comparison
                    // below is then made against null.
                    ADevice oldDevice = (ADevice) oldObject;
                    // check if only data the device are changed
                    boolean deviceDataEquals = device.dataEqual(oldDevice, true, false, true);
                    // used to read/write sensor and actuator values
                    Map<String, IIdentifiableApiObject> sensorCache = cache.get(OBJECT_TYPE.SENSOR);
                    // On a real change, the old device's sensors are removed first and the new
                    // ones added after. Sensors dropped from the device therefore also leave the
                    // sensor cache.
                    if (existsBefore && !deviceDataEquals) {
                        // when changes detected...
                        synchronized (oldDevice) {
                            // first remove old sensors and actuators
                            for (ISensor sens : oldDevice.getSensors()) {
                                ObjectIdentifier sensIdent = objectManager.getIdentifierInstance(sens);
                                sensorCache.remove(sensIdent.getFullQualifiedIdentifiableString());
                            }
                        }
                        synchronized (device) {
                            // then add the new sensors and actuators
                            for (ISensor sens : device.getSensors()) {
                                ObjectIdentifier sensIdent = objectManager.getIdentifierInstance(sens);
                                sensorCache.put(sensIdent.getFullQualifiedIdentifiableString(), sens);
                            }
                        }
                    }
                    // When only metadata or sensor values differ, just those parts are sent, not
                    // the whole device.
                    if (deviceDataEquals) {
                        // check if metainformation has changed and if yes; fire a new metainformation update
                        String metaID = MetaInfoExtension.getMetaIDfromMetaInfoObject(device);
                        Map<String, String> metaInfoDifference = AMetaInformation.getMetaInformationDifference(oldDevice, device);
                        if (!metaInfoDifference.isEmpty()) {
                            MetaInformationContainer container = new MetaInformationContainer(metaID);
                            for (Map.Entry<String, String> entry : metaInfoDifference.entrySet()) {
                                container.addMetaInformation(entry.getKey(), entry.getValue());
                            }
                            metaInfosToSend.add(container);
                        }

                        synchronized (device) {
                            // check the sensors
                            for (ISensor sensor : device.getSensors()) {
                                // Sensors are matched by name. A sensor that is new on the device
                                // has no old counterpart and is not sent from here.
                                ISensor oldSensor = oldDevice.getSensorByName(sensor.getName());
                                if (oldSensor != null && !sensor.dataEquals(oldSensor)) {
                                    // only added the sensor that has been changed
                                    objectsToSend.add(sensor);
                                }
                            }
                        }
                    }
                    break;
                }
                case SENSOR: {
                    // correct know the device instance the sensor is belong to
                    SensorIdentifier sensor = (SensorIdentifier) object;
                    ObjectIdentifier di = getEnvironment().getObjectManager()
                            .getIdentifierInstance(DeviceIdentifier.generateURI(sensor.getDeviceID(), getEnvironment()));
                    // try to get device instance from the DeviceCache...
                    Map<String, IIdentifiableApiObject> deviceCache = cache.get(OBJECT_TYPE.DEVICE);
                    ADevice deviceInst = (ADevice) deviceCache.get(di.getFullQualifiedIdentifiableString());
                    // When the device is not cached for this user, only the sensor is sent and no
                    // device instance is patched.
                    if (deviceInst != null) {
                        synchronized (deviceInst) {
                            // update the device sensor instance
                            ISensor toRemove = deviceInst.getSensorByID(sensor.getSensorID());
                            deviceInst.removeSensor(toRemove);
                            // Inserts the raw instance obj rather than newObject. The two are the
                            // same reference because prepareObjectForUser returns its argument.
                            deviceInst.addSensor((ISensor) obj);

                        }
                    }
                    // only added the sensor that has been changed
                    objectsToSend.add(newObject);
                    break;
                }
                default: {
                    break;
                }
            }
            // The whole object is sent when it is new, or when no finer update was collected and
            // its data changed. A device whose only difference is metadata or changed sensors is
            // not sent again in full.
            if (!existsBefore || (objectsToSend.isEmpty() && metaInfosToSend.isEmpty() && !newObject.dataEquals(oldObject))) {
                // init with first object or an general wise (Group, etc.) change was happen
                objectsToSend.add(newObject);
            }
            notifyUserOfUpdates(user, objectsToSend);
            notifyUserOfMetaInfoUpdates(user, metaInfosToSend);

        } else {
            // user has no permission or object does not exists
            // remove existsBefore object...
            boolean existsBefore = typedCache.remove(objectIdentifierString) != null;
            // object exists before(after):
            if (existsBefore) {
                switch (object.getObjectType()) {
                    // Only devices produce a deletion message here. Other types are dropped from
                    // the cache silently.
                    case DEVICE: {
                        DeviceIdentifier di = (DeviceIdentifier) object;
                        // send deviceDeleted message to user
                        user.sendObject(new DeviceDeleted(di.getDeviceID()));
                        fireNotification(new RemoveAlexaCacheDevice(user, di.getDeviceID()));
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }

        long rebuildTime = System.currentTimeMillis() - start;
        // Every rebuild is counted in the stats, including the ones that end in a removal.
        addValue("avarage object rebuild time", rebuildTime);
        logger.trace("Finished rebuild after " + rebuildTime + " ms for "
                + user.getUserCredentialID() + "->" + object.getFullQualifiedIdentifiableString());
    }

    protected void notifyUserOfUpdates(UserCredentialIdentifier user, Set<IIdentifiableApiObject> objectsToSend) {
        if (!objectsToSend.isEmpty()) {
            for (IIdentifiableApiObject cachedObject : objectsToSend) {
                user.sendObject(cachedObject);
            }
            // The device cache processors get the same set of objects that was sent to the user,
            // whatever their types.
            updateDeviceCache(user, objectsToSend);
        }
    }

    protected void notifyUserOfMetaInfoUpdates(UserCredentialIdentifier user, Set<MetaInformationContainer> metaInfosToSend) {
        for (MetaInformationContainer metaInfoContainer : metaInfosToSend) {
            user.sendObject(metaInfoContainer);
        }
    }

    /**
     * Calculate the effective permissions on given <code>objectIdentifier</code> over all user groups are assigned to the given <code>userIdentifier</code>.
     *
     * @param userIdentifier   - Specifies the user the permissions will affect to.
     * @param objectIdentifier - Specifies the object the permissions will affect to.
     * @return The union of the permissions of all user groups.
     */
    protected EnumSet<Permission> calculateEffectivePermissions(UserCredentialIdentifier userIdentifier, ObjectIdentifier objectIdentifier) {
        // The result starts empty, so a user without groups, or a null argument, gets no
        // permissions rather than null.
        EnumSet<Permission> result = EnumSet.noneOf(Permission.class);
        if (objectIdentifier != null && userIdentifier != null) {
            // get the user groups
            Set<UserGroupIdentifier> groups = userIdentifier.getUserGroupIdentifiers();
            for (UserGroupIdentifier userGroupIdentifier : groups) {
                IUserGroup group = userGroupIdentifier.getObjectInstance();
                if (group != null) {
                    // get the permission on given object
                    EnumSet<Permission> permissions = group.getPermissions(objectIdentifier);
                    // just append
                    if (permissions != null) {
                        result.addAll(permissions);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public EnumSet<Permission> getUserPermissionFromCache(UserCredentialIdentifier user, ObjectIdentifier object) {
        return getUserPermissionFromCache(user, object, false);
    }

    /**
     * selfCalled limits recursion to one level. After one rebuild attempt the cached value, or an
     * empty set, is returned.
     */
    private EnumSet<Permission> getUserPermissionFromCache(UserCredentialIdentifier user, ObjectIdentifier object, boolean selfCalled) {
        EnumSet<Permission> result = null;
        Map<String, EnumSet<Permission>> cache = getUserPermissionCache(Objects.requireNonNull(user, "user must not be null"));
        // When a user has no permission entries at all, the requested object is rebuilt below
        // before the lookup is repeated.
        if (!cache.isEmpty()) {
            String objectKey = Objects.requireNonNull(object, "object must not be null").getFullQualifiedIdentifiableString();
            result = cache.get(objectKey);
            // A missing entry triggers a synchronous rebuild on the calling thread, not through
            // the worker queue.
            if (result == null && !selfCalled) {
                // if permission not found in cache, rebuild it!
                logger.trace("No cache entry found! Rebuild this one...");
                try {
                    rebuildCachedObjectForUser(user, object);
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
                result = getUserPermissionFromCache(user, object, true);
            }
        } else if (!selfCalled) {
            // No Cache found, rebuild!
            logger.trace("No Cache found, rebuild!");
            try {
                rebuildCachedObjectForUser(user, object);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            result = getUserPermissionFromCache(user, object, true);
        }
        if (result == null) {
            result = EnumSet.noneOf(Permission.class);
        }
        return result;
    }

    @Override
    public Map<String, EnumSet<Permission>> getUserPermissionCache(UserCredentialIdentifier user) {
        String userIdentifierString = Objects.requireNonNull(user, "user must not be null!").getFullQualifiedIdentifiableString();
        Map<String, EnumSet<Permission>> result = userPermissionCache.get(userIdentifierString);
        // This check-then-put is not atomic. Two threads adding a new user at once may each get a
        // different map, and one of them is lost.
        if (result == null) {
            result = new ConcurrentHashMap<>();
            userPermissionCache.put(userIdentifierString, result);
        }
        return result;
    }

    @Override
    public Map<String, IIdentifiableApiObject> getUserObjectCache(UserCredentialIdentifier user) {
        // all enum consts
        return getUserObjectCacheByType(user, EnumSet.allOf(ObjectIdentifier.OBJECT_TYPE.class));
    }

    @Override
    public Map<String, IIdentifiableApiObject> getUserObjectCacheByType(UserCredentialIdentifier user, EnumSet<ObjectIdentifier.OBJECT_TYPE> types) {
        String userIdentifierString = Objects.requireNonNull(user, "user must not be null!").getFullQualifiedIdentifiableString();
        Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>> cache = createCacheMap(userIdentifierString);
        if (types == null) {
            // all enum consts
            types = EnumSet.allOf(ObjectIdentifier.OBJECT_TYPE.class);
        }
        // result map
        Map<String, IIdentifiableApiObject> result = new ConcurrentHashMap<>();
        for (OBJECT_TYPE t : types) {
            Map<String, IIdentifiableApiObject> tmp = cache.get(t);
            if (tmp != null) {
                result.putAll(tmp);
            }
        }
        return result;
    }

    private Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>> createTypedCache() {
        Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>> result = new ConcurrentHashMap<>();
        for (OBJECT_TYPE t : OBJECT_TYPE.values()) {
            result.put(t, new ConcurrentHashMap<>());
        }
        return result;
    }

    @Override
    public IIdentifiableApiObject getObjectFromCache(UserCredentialIdentifier user, ObjectIdentifier object) {
        IIdentifiableApiObject result = null;
        if (user != null && object != null) {
            // This also creates an empty cache for a user who has none yet.
            Map<String, IIdentifiableApiObject> typedCache = getUserObjectCacheByType(user, EnumSet.of(object.getObjectType()));
            result = typedCache.get(object.getFullQualifiedIdentifiableString());
        }
        return result;
    }


    @Override
    public Set<IIdentifiableApiObject> getObjectFromCache(UserCredentialIdentifier user, ObjectIdentifier... objects) {
        Set<IIdentifiableApiObject> result = new HashSet<>();
        if (user != null && objects != null) {
            // Unlike the single-object lookup, this does not create a cache for an unknown user.
            Map<OBJECT_TYPE, Map<String, IIdentifiableApiObject>> cache = userObjectCache.get(user.getFullQualifiedIdentifiableString());
            if (cache == null) {
                // no cache built for this user yet
                return result;
            }
            for (ObjectIdentifier objectIdentifier : objects) {
                if (objectIdentifier != null) {
                    Map<String, IIdentifiableApiObject> typedCache = cache.get(objectIdentifier.getObjectType());
                    if (typedCache != null) {
                        IIdentifiableApiObject obj = typedCache.get(objectIdentifier.getFullQualifiedIdentifiableString());
                        if (obj != null) {
                            result.add(obj);
                        }
                    }
                }
            }
        }
        return result;
    }


    @Override
    public Environment getEnvironment() {
        return environment;
    }

    /**
     * Prepare object for given user.
     * Here will be apply the object processors.
     *
     * @param user   - The user the object are prepared for.
     * @param object - The object to prepare.
     * @param <T>    - The type of the object.
     * @return The prepared object.
     */
    protected <T extends IApiObject> T prepareObjectForUser(UserCredentialIdentifier user, T object) {
        long start = System.currentTimeMillis();
        if (object != null) {
            for (IObjectProcessor processor : objectProcessor) {
                long s = System.currentTimeMillis();
                logger.trace(processor.getClass().getName() + " working on: " + object.toString());
                try {
                    processor.processObject(user, object);
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
                addValue(processor.getClass().getName(), (System.currentTimeMillis() - s));
            }
        }
        logger.trace("Finished object preparation after " + (System.currentTimeMillis() - start) + " ms");
        return object;
    }

    @Override
    public boolean isRebuildInProgress() {
        // True when any user has at least one pending worker. Running workers are not counted.
        boolean result = currentWork != null && !currentWork.isEmpty();
        if (result) {
            Iterator iterator = currentWork.values().iterator();
            Set<String> set;
            do {
                if (!iterator.hasNext()) {
                    break;
                }

                // The loop stops at the first non-empty set. When all sets are empty, result ends
                // as false.
                set = (Set) iterator.next();
                result = !set.isEmpty();
            } while (!result);

        }
        return result;
    }


    @Override
    public int getCurrentWorkerCount() {
        // Counts only pending work. Running workers are not included.
        int result = 0;
        // if work queue is not empty...
        if (!currentWork.isEmpty()) {
            // ... iterate throw all user and
            // make the sum of all current workers
            for (Map.Entry<String, Set<String>> set : currentWork.entrySet()) {
                result += set.getValue().size();
            }
        }
        return result;
    }

    @Override
    protected AvarageValue createNewValueCollector() {
        return new AvarageValue();
    }

    public static Comparator<IObjectProcessor> getObjectProcessorComparator() {
        // The lazy creation is not synchronized. Concurrent first calls may each create a
        // comparator, and these behave the same.
        if (objectProcessorComparator == null) {
            objectProcessorComparator = new Comparator<IObjectProcessor>() {
                @Override
                public int compare(IObjectProcessor o1, IObjectProcessor o2) {
                    // Lower execute positions run first. Plain subtraction can overflow when
                    // positions are far apart, for example Integer.MIN_VALUE against 1.
                    return (o1.getExecutePosition() - o2.getExecutePosition());
                }
            };
        }
        return objectProcessorComparator;
    }

    @Override
    public void init(Environment environment) {
        this.environment = Objects.requireNonNull(environment, "environment must not be null!");

        // assigns only instance of object manager extended from AObjectManager
        if (environment.getObjectManager() instanceof AObjectManager) {
            objectManager = (AObjectManager) environment.getObjectManager();
            // All work and cache maps exist only after init. Methods that use them fail if they
            // are called earlier.
            currentWork = new ConcurrentHashMap<>();
            currentWorkRunning = new ConcurrentHashMap<>();
            userObjectCache = new ConcurrentHashMap<>();
            userPermissionCache = new ConcurrentHashMap<>();

            // create executor sized by the available CPU cores
            int availableThreads = Runtime.getRuntime().availableProcessors();
            // The core size is the number of CPU cores. The remaining arguments are passed as they
            // stand.
            executorService = new DynamicScheduledCachedThreadPoolExecutor(environment.getApplication().getFullName() + " UserCache",
                    availableThreads, 10, 5, TimeUnit.MINUTES, 5);

            objectProcessor.addAll(getEnvironment().getExtensionManager().getObjectProcessorSet());
            // Processors are sorted once here, by execute position. Processors that appear later
            // are not picked up.
            Collections.sort(objectProcessor, getObjectProcessorComparator());

            // start the WorkerCollector
            environment.getApplication().getExecutorServiceBackgroundTasks().execute(workerCollector);

            // The built-in processor forwards device cache changes as notifications on the object
            // bus.
            registerDeviceCacheProcessor(new IDeviceCacheProcessor() {
                @Override
                public void updateDeviceCache(UserCredentialIdentifier user, Set<IIdentifiableApiObject> objects) {
                    fireNotification(new UpdateAlexaCacheObjects(user, objects));
                }

                @Override
                public void removeFromDeviceCache(UserCredentialIdentifier user, String id) {
                    fireNotification(new RemoveAlexaCacheDevice(user, id));
                }

                @Override
                public void addToDeviceCache(UserCredentialIdentifier user, IIdentifiableApiObject object) {
                    fireNotification(new AddAlexaCacheObjects(user, object));
                }
            });
        } else {
            objectManager = null;
            // Rejects object managers that do not extend AObjectManager, because sensor
            // identifiers are resolved through it.
            throw new UnsupportedClassVersionError("The class '" + environment.getObjectManager().getClass().getName()
                    + "' is not derived from '" + AObjectManager.class.getName() + "'! "
                    + getClass().getSimpleName() + " can only used with an instance of " + AObjectManager.class.getSimpleName() + ".");
        }
    }

    protected void addToDeviceCache(UserCredentialIdentifier user, IIdentifiableApiObject object) {
        // Iterates without the lock that register and unregister take. A concurrent registration
        // can fail this loop.
        for (IDeviceCacheProcessor iDeviceCacheProcessor : deviceCacheProcessors) {
            iDeviceCacheProcessor.addToDeviceCache(user, object);
        }
    }

    protected void updateDeviceCache(UserCredentialIdentifier user, Set<IIdentifiableApiObject> objects) {
        for (IDeviceCacheProcessor iDeviceCacheProcessor : deviceCacheProcessors) {
            iDeviceCacheProcessor.updateDeviceCache(user, objects);
        }
    }

    protected void removeFromDeviceCache(UserCredentialIdentifier user, String id) {
        for (IDeviceCacheProcessor iDeviceCacheProcessor : deviceCacheProcessors) {
            iDeviceCacheProcessor.removeFromDeviceCache(user, id);
        }
    }

    @Override
    public void registerDeviceCacheProcessor(IDeviceCacheProcessor processor) {
        synchronized (deviceCacheProcessors) {
            deviceCacheProcessors.add(processor);
        }
    }

    @Override
    public void unregisterDeviceCacheProcessor(IDeviceCacheProcessor processor) {
        synchronized (deviceCacheProcessors) {
            deviceCacheProcessors.remove(processor);
        }
    }

    protected void fireNotification(INotification notification) {
        if (environment != null) {
            environment.getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION, notification);
        }
    }

    protected boolean isEnvironmentReady() {
        // Readiness is latched. Once every manager and its environment are present, the checks are
        // not repeated.
        if (!environmentIsReady) {
            // is not ready for first and trying now to have a result
            boolean result = true;
            // The non-short-circuit &= keeps calling the getters. A null environment or manager
            // here throws instead of yielding false, and the collector loop logs that.
            result &= getEnvironment() != null;
            result &= getEnvironment().getApplication() != null;
            result &= getEnvironment().getApplication().getEnvironment() != null;
            result &= getEnvironment().getExtensionManager() != null;
            result &= getEnvironment().getExtensionManager().getEnvironment() != null;
            result &= getEnvironment().getHandleManager() != null;
            result &= getEnvironment().getHandleManager().getEnvironment() != null;
            result &= getEnvironment().getIdPoolManager() != null;
            result &= getEnvironment().getObjectManager() != null;
            result &= getEnvironment().getObjectManager().getEnvironment() != null;
            result &= getEnvironment().getSessionManager() != null;
            result &= getEnvironment().getSessionManager().getEnvironment() != null;
            result &= getEnvironment().getTransceiverManager() != null;
            result &= getEnvironment().getTransceiverManager().getEnvironment() != null;
            result &= getEnvironment().getTransmissionManager() != null;
            result &= getEnvironment().getTransmissionManager().getEnvironment() != null;
            result &= getEnvironment().getUserCredentialManager() != null;
            result &= getEnvironment().getUserCredentialManager().getEnvironment() != null;
            result &= getEnvironment().getUserGroupManager() != null;
            result &= getEnvironment().getUserGroupManager().getEnvironment() != null;
            if (result) {
                // is ready now (set class level parameter)
                environmentIsReady = result;
            }
        }
        return environmentIsReady;
    }
}
