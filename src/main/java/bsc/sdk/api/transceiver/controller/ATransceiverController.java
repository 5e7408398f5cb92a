/*
 * Wraps an ITransceiver, forwarding most calls to it while filtering outgoing data and watching
 * the connection. Outgoing objects are deep-cloned where shared and checked against the
 * environment's object validators. Sensors, command offers and meta-information keys this
 * transceiver may not receive are then stripped before the object is sent, either through the
 * dynamic QoS instance or straight to the transceiver. The controller registers itself as the
 * transceiver's listener: READY schedules a periodic ConnectionMonitor on the background executor,
 * DISCONNECTED cancels it, and every state change is published as a TransceiverStatus
 * notification. The monitor keeps the byte counters and throughput held in this controller
 * current, and disconnects a transceiver whose latency check times out while no bytes arrive.
 */
package bsc.sdk.api.transceiver.controller;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.IMetaInformation;
import bsc.api.basic.commands.Command;
import bsc.api.basic.commands.offer.AOffer;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ASensor;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.qos.QoSMode;
import bsc.api.modules.qos.model.QoSConfiguration;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.commands.ConnectionRequest;
import bsc.api.transport.model.Caps;
import bsc.api.transport.result.ObjectResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.crypt.CipherException;
import bsc.sdk.api.notification.INotification;
import bsc.sdk.api.notification.transceiver.TransceiverStatus;
import bsc.sdk.api.objects.manager.SensorIdentifier;
import bsc.sdk.api.transceiver.ChannelWorker;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.controller.qos.DynamicQoSFactory;
import bsc.sdk.api.transceiver.controller.qos.IDynamicQoS;
import bsc.sdk.api.transceiver.controller.qos.LatencyChecker;
import bsc.sdk.api.transceiver.listener.ITransceiverListener;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.transceiver.transmission.FutureTransmission;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;
import bsc.sdk.api.user.session.manager.SessionIdentifier;
import bsc.sdk.tools.Tools;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic class for performing general transceiver operations. Internal.
 *
 */
public abstract class ATransceiverController implements ITransceiverListener {
    /**
     * Default connection monitoring interval in seconds.<br/>
     */
    public static final int defaultConnectionMonitorInterval = 15;

    /**
     * Shared by all controllers. setConnectionMonitorInterval writes it, and every
     * ConnectionMonitor copies it into its controller's interval when constructed, so a change
     * made on one controller also applies to monitors created later on any controller.
     */
    private static int connectionMonitorIntervalForNewInstances = defaultConnectionMonitorInterval;

    /**
     * Shared by all instances, including the inner ConnectionMonitor, which uses it for the
     * inactivity warning.
     */
    protected static Logger logger=LoggerFactory.getLogger(ATransceiverController.class);

    private final ITransceiver transceiver;

    private final TransceiverIdentifier transceiverIdentifier;
    private SessionIdentifier currentSessionID;

    private final IDynamicQoS qos;
    private QoSConfiguration remoteQoSConfiguration;
    private final InetSocketAddress remoteAddress;

    /**
     * Replaced in the constructor by the extension manager's validator set. An object passes only
     * if every validator in the set accepts it.
     */
    private Set<IObjectValidator> objectValidator = new HashSet<>();
    /**
     * Keyed by a sensor's fully qualified identifier string. Counts how often sending that sensor
     * without QoS and without command offers triggered a user object cache rebuild.
     */
    private Map<String,Integer> blacklistCount = new HashMap<>();

    private final DynamicScheduledCachedThreadPoolExecutor executorService;
    /**
     * Null means monitoring is off. The synchronized enable and disable methods test it so that a
     * controller never holds two scheduled monitors.
     */
    private DynamicScheduledCachedThreadPoolExecutor.ScheduledTask scheduledTask = null;

    /**
     * Written only by ConnectionMonitor.run. The value from the last run that saw traffic is kept,
     * so it is not reset to zero while the line is idle.
     */
    private double throughputIn = 0; // bytes per second
    private double throughputOut = 0; // bytes per second
    /**
     * Time of the last byte-counter snapshot. The next throughput rate is measured from here.
     */
    private long updateTimestamp; // milliseconds
    /**
     * Snapshots of the transceiver's cumulative byte counters at the last change the monitor saw.
     */
    private long inBytes = 0;
    private long outBytes = 0;
    /**
     * Seconds between monitor runs. Set from the static value when a monitor is built, or by the
     * setter.
     */
    private int connectionMonitorInterval;


    /**
     * Inner class, so it reads and writes the controller's counter and throughput fields directly.
     * It runs LatencyChecker's measurement only when no traffic was seen, because traffic already
     * shows that the connection is alive.
     */
    private class ConnectionMonitor extends LatencyChecker {
        /** Period without traffic after which the latency is measured again (milliseconds) */
        private final long timeout = TimeUnit.SECONDS.toMillis(55);
        /** Point in time after which the latency is measured again (milliseconds) */
        private long threshold;

        /**
         * Snapshots the counters and start time here, so the first run measures traffic since the
         * monitor was created rather than since the transceiver opened.
         */
        public ConnectionMonitor(ATransceiverController controller) {
            super(controller, 1);
            connectionMonitorInterval = connectionMonitorIntervalForNewInstances;
            inBytes = controller.getTransceiver().getInBytes();
            outBytes = controller.getTransceiver().getOutBytes();
            updateTimestamp = System.currentTimeMillis();
            threshold = System.currentTimeMillis() + timeout;
        }

        @Override
        public void run() {
            // The transceiver counters are cumulative, so any difference from the stored snapshot
            // means bytes moved since the last run that saw a change.
            long newInBytes = controller.getTransceiver().getInBytes();
            long newOutBytes = controller.getTransceiver().getOutBytes();
            boolean somethingChanged = newInBytes != inBytes || newOutBytes != outBytes;
            boolean inBytesChanged = newInBytes != inBytes;
            // With traffic, rates and snapshots are updated. Without traffic, latency is measured
            // only once the 55 s deadline has passed or no average latency exists yet.
            if (somethingChanged) {
                long monitoredTime = System.currentTimeMillis() - updateTimestamp;

                // Rate = bytes since the snapshot / elapsed ms * 1000. For example, 30,000 bytes
                // over 15,000 ms gives 30000 / 15000 * 1000 = 2000 bytes per second. The double
                // casts avoid integer division.
                throughputIn = (double) (newInBytes - inBytes) / (double) monitoredTime * TimeUnit.SECONDS.toMillis(1);
                inBytes = newInBytes;
                throughputOut = (double) (newOutBytes - outBytes) / (double) monitoredTime * TimeUnit.SECONDS.toMillis(1);
                outBytes = newOutBytes;

                updateTimestamp = System.currentTimeMillis();
                // Any traffic pushes the next latency measurement 55 s past this moment.
                threshold = updateTimestamp + timeout;
            } else if (System.currentTimeMillis() > threshold || getAverageLatency() == 0) {
                // calculate new latency
                super.run();
            }

            // Disconnects when the average latency equals the checker's timeout value and no
            // incoming bytes arrived in this run. Outgoing traffic alone does not prevent this.
            if (getAverageLatency() == LatencyChecker.timeout && !inBytesChanged) {
                logger.warn("Inactive transceiver detected! Disconnecting transceiver: " + controller.getTransceiverIdentifier().getTransceiverID());
                /* disconnect */
                disconnect(true);
            }
        }
    }

    /**
     * Create a generic transceiver instance for internal usage.
     *
     * @param transceiver Instance of interface {@link ITransceiver}
     */
    public ATransceiverController(ITransceiver transceiver) {
        super();
        // Throws NullPointerException with this message when no transceiver is given. Every later
        // step depends on it.
        this.transceiver = Objects.requireNonNull(transceiver, "transceiver must not be null!");
        // Monitors are scheduled on the application's shared background executor, not on a pool
        // owned by this controller.
        this.executorService = this.transceiver.getEnvironment().getApplication().getExecutorServiceBackgroundTasks();

        // Registering as a listener routes the transceiver's state changes to stateChanged, which
        // is what starts and stops the connection monitor.
        this.transceiver.addTransceiverListener(this);
        this.transceiverIdentifier = this.transceiver.getEnvironment().getTransceiverManager().getIdentifierInstance(this.transceiver);
        this.remoteAddress = this.transceiver.getRemoteAddress();
        // Replaces the empty set the field starts with. The validators then come from the
        // environment's extension manager.
        this.objectValidator = this.getEnvironment().getExtensionManager().getObjectValidatorSet();
        // Created last and handed this controller, so the QoS instance receives a controller whose
        // transceiver, identifier and address are already set.
        this.qos = DynamicQoSFactory.createNewInstance(this);
    }

    /**
     * Synchronized with disableConnectionMonitor so that concurrent state changes cannot schedule
     * a task twice or lose one.
     */
    private synchronized void enableConnectionMonitor() {
        if (scheduledTask == null) {
            logger.trace(transceiverIdentifier.getTransceiverID() + " | Enable connection monitoring");
            // The monitor sets connectionMonitorInterval, so it is made before the delays.
            ConnectionMonitor monitor = new ConnectionMonitor(this);
            // Milliseconds: the interval plus a random extra of up to about one second, so
            // monitors of controllers created together do not all run at once. With the default of
            // 15 s, the first run comes after 15,000 to 16,000 ms.
            int initdelay = connectionMonitorInterval * 1000 + Tools.getRandomNumberInRange(0, 1000);
            int delay = connectionMonitorInterval * 1000 + Tools.getRandomNumberInRange(0, 1000);

            try {
                // If scheduling throws, the error is logged and the task stays null, so a later
                // READY state or interval change can try again.
                scheduledTask = executorService.scheduleAtFixedDelay(monitor, initdelay, delay, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                scheduledTask = null;
            }
        }
    }

    private synchronized void disableConnectionMonitor() {
        if (scheduledTask != null) {
            logger.trace(transceiverIdentifier.getTransceiverID() + " | Disable connection monitoring");
            // Cancels the periodic task. A later enable builds a fresh monitor with new counter
            // snapshots.
            scheduledTask.cancel();
            scheduledTask = null;
        }
    }

    /**
     * Get the transceiver instance.
     *
     * @return transceiver
     */
    public ITransceiver getTransceiver() {
        return transceiver;
    }

    /**
     * Notifies the transmission manager by default.
     */
    public TransmissionIdentifier write(TransmissionObject transmissionObject, ChannelWorker.WriteMode... writeModes) {
        return write(transmissionObject, true, writeModes);
    }

    public TransmissionIdentifier write(TransmissionObject transmissionObject, boolean notifyTransmissionManager, ChannelWorker.WriteMode... writeModes) {
        // The clone is stripped, not the caller's object, so removing invalid sensors, offers or
        // meta keys never changes data shared with other transceivers. Stripping recurses into the
        // transmission's payload.
        TransmissionObject transmissionClone = Tools.deepClone(transmissionObject);
        removeInvalidObjectData(transmissionClone);
        return transceiver.write(transmissionClone, notifyTransmissionManager, writeModes);
    }

    @Deprecated
    public void writeCustomHeader(byte[] header) {
        transceiver.writeCustomHeader(header);
    }

    /**
     * Get the latest incoming transmission.
     *
     * @return Incoming transmission
     */
    public TransmissionObject nextIncomingTransmission() {
        return transceiver.nextIncomingTransmission();
    }

    /**
     * Fire state change to environment.<br/>
     * 
     * @param state Change Transceiver state
     */
    public void fireStateChanged(ITransceiver.TransceiverState state) {
        transceiver.fireStateChanged(state);
    }

    /**
     * Init the transceiver.
     *
     * @param currentSessionID Session ID of this transceiver
     * @throws CipherException if something goes wrong while encrypting data
     */
    public void initialize(SessionIdentifier currentSessionID) throws CipherException {
        this.currentSessionID = currentSessionID;

        transceiver.initialize(currentSessionID);
    }

    /**
     * Handle a result of a transmission.
     *
     * @param transmissionObject Transmission
     */
    public void handleResult(TransmissionObject transmissionObject) {
        transceiver.handleResult(transmissionObject);
    }

    /**
     * Send a command to transceiver and apply QoS if enabled.
     * 
     * @param command {@link Command}
     * @return {@link FutureTransmission}
     */
    public FutureTransmission sendCommand(Command command) {
        return sendCommand(command, true);
    }
    
    /**
     * Send a command to transceiver and apply QoS if enabled. 
     * 
     * @param command {@link Command}
     * @param useQoS (Enable / Disable QoS)
     * @return {@link FutureTransmission}
     */
    public FutureTransmission sendCommand(Command command, boolean useQoS) {
        // With QoS, the QoS instance decides how and when the command goes out. Without QoS, the
        // transceiver's result is wrapped directly in a FutureTransmission.
        if (useQoS) 
            return qos.sendCommand(command);
        else
            return new FutureTransmission(transceiver.sendCommand(command));
    }

    /**
     * Send a object to transceiver and apply QoS if enabled.
     *
     * @param object IApiObject
     * @return {@link FutureTransmission}
     */
    public FutureTransmission sendObject(IApiObject object) {
        return sendObject(object, true);
    }

    /**
     * Send a object to transceiver and apply QoS if enabled.
     *
     * @param object IApiObject
     * @param useQoS (Enable / Disable QoS)
     * @return {@link FutureTransmission}
     */
    public FutureTransmission sendObject(IApiObject object, boolean useQoS) {
        // Validates the object and clones it when it is identifiable.
        return sendObject(object, useQoS, false, true);
    }

    /**
     * Returns null, and sends nothing, when the object is null or a validator rejects it. The QoS
     * and direct paths both receive the already validated and stripped instance.
     */
    protected FutureTransmission sendObject(IApiObject object, boolean useQoS, boolean skipValidation, boolean cloneObject) {
        if (object == null) {
            logger.debug("Object to send is null! Skip sending!");
            return null;
        }
        logger.debug("Send object (QoS=" + useQoS + " skipValidation=" + skipValidation + " cloneObject="+cloneObject+"): " + object.getClass().getName());

        IApiObject objectInstance = null;

        // Only identifiable objects are cloned. Locking the object while cloning shares a monitor
        // with the sensor and device stripping code, which locks the same objects.
        if (cloneObject && (object instanceof IIdentifiableApiObject)) {
            synchronized (object) {
                // deep clone object for connection pool instance
                objectInstance = Tools.deepClone(object);
            }
        } else {
            // currently no deep clone (only use for instances that are used for only this transceiver)
            objectInstance = object;
        }

        // Only the top-level object is validated here. Nested sensors and offers are filtered by
        // removeInvalidObjectData.
        if (!skipValidation && !isObjectValidForTransceiver(objectInstance))
            return null;

        // remove invalid object data
        removeInvalidObjectData(objectInstance);

        if (useQoS) {
            return qos.sendObject(objectInstance);
        } else {
            // Direct path only. A sensor left with no command offers after stripping triggers a
            // rebuild of the user object cache for the current session's user credential. The
            // first send records 1, and later sends increment while the count is below 1000, so at
            // most 1000 rebuilds run per sensor identifier. Relies on initialize having set the
            // session ID.
            if (objectInstance instanceof ASensor) {
                ASensor sensor = (ASensor)objectInstance;
                if (sensor.getCommandOffers().isEmpty()) {
                    SensorIdentifier si = (SensorIdentifier) getEnvironment().getObjectManager().getIdentifierInstance(sensor);
                    Integer count = blacklistCount.get(si.getFullQualifiedIdentifiableString());
                    if (count == null) {
                        blacklistCount.put(si.getFullQualifiedIdentifiableString(), 1);
                        System.out.println("TRIGGER REBUILD");
                        si.rebuildUserObjectCache(getCurrentSessionID().getUserCredentialIdentifier());
                    } else if (count < 1000) {
                        blacklistCount.put(si.getFullQualifiedIdentifiableString(), count + 1);
                        System.out.println("TRIGGER REBUILD");
                        si.rebuildUserObjectCache(getCurrentSessionID().getUserCredentialIdentifier());
                    }
                }
            }

            return new FutureTransmission(transceiver.sendObject(objectInstance));
        }
    }

    /**
     * Dispatches by type and recurses through containers, results and transmissions down to
     * devices and sensors. Any object that carries meta information then has its keys filtered
     * too. Null returns at once.
     */
    private void removeInvalidObjectData(IApiObject object) {
        if (object == null)
            return;

        // ISensor is tested before ADevice, so an object matching both is handled as a sensor.
        if (object instanceof ISensor) {
            removeInvalidSensorData((ISensor) object);
        } else if (object instanceof ADevice) {
            removeInvalidDeviceData((ADevice) object);
        } else if (object instanceof ObjectContainer) {
            ObjectContainer container = (ObjectContainer) object;
            // Container contents are stripped but not validated. Only devices drop invalid
            // sensors, and only devices and sensors drop invalid offers.
            Iterator<IIdentifiableApiObject> itr = container.getObjects().iterator();
            while (itr.hasNext()) {
                removeInvalidObjectData(itr.next());
            }
        } else if (object instanceof ObjectResult) {
            ObjectResult result = (ObjectResult) object;
            removeInvalidObjectData(result.getObject());

        } else if (object instanceof TransmissionObject) {
            TransmissionObject transmissionObject = (TransmissionObject) object;
            removeInvalidObjectData(transmissionObject.getObject());
        }

        // check meta informations
        if (object instanceof IMetaInformation) {
            removeInvalidMetaInformations((IMetaInformation) object);
        }
    }

    /**
     * Keeps a key only if it starts with one of the transceiver's subscribed extension IDs. With
     * the subscription "ext.a", "ext.a.color" stays and "ext.b.x" is removed, and an empty
     * subscription list removes every key. ConnectionRequest and Caps keep all their keys.
     */
    private void removeInvalidMetaInformations(IMetaInformation object) {
        if (object == null || object instanceof ConnectionRequest || object instanceof Caps)
            return;

        Set<String> subscriptions = getTransceiverIdentifier().getSubscriptionList();
        for (String key : object.getAllMetaInformations().keySet()) {
            boolean valid = false;
            for (String extensionID : subscriptions) {
                if ((valid = key.startsWith(extensionID)))
                    break;
            }
            if (!valid) {
                logger.trace("Removed invalid meta information with key: "+key);
                object.removeMetaInformation(key);
            }
        }
    }

    /**
     * Invalid sensors are removed through the iterator. Valid ones are recursively stripped of
     * their own invalid offers and meta keys, and then the device's own offers are filtered.
     */
    private void removeInvalidDeviceData(ADevice device) {
        if (device == null)
            return;

        // Locks the device while its sensor list is changed, matching the lock taken in sendObject
        // while cloning.
        synchronized (device) {
            for (Iterator<ISensor> sensorItr = device.getSensors().iterator(); sensorItr.hasNext();) {
                ISensor sensor = sensorItr.next();

                if (!isObjectValidForTransceiver(sensor)) {
                    logger.trace("Removed invalid sensor: "+sensor.getClass().getName());
                    sensorItr.remove();
                } else {
                    removeInvalidObjectData(sensor);
                }
            }
        }

        // Device offers are filtered outside the device lock, unlike its sensors.
        for (Iterator<AOffer<?>> offerItr = device.getCommandOffers().iterator(); offerItr.hasNext();) {
            AOffer<?> offer = offerItr.next();

            if (!isObjectValidForTransceiver(offer)) {
                logger.trace("Removed invalid device offer: "+offer.getClass().getName());
                offerItr.remove();
            }
        }
    }

    /**
     * Removes every command offer of the sensor that any validator rejects, holding the sensor's
     * lock while doing so.
     */
    private void removeInvalidSensorData(ISensor sensor) {
        if (sensor == null)
            return;

        synchronized (sensor) {
            for (Iterator<AOffer<?>> offerItr = sensor.getCommandOffers().iterator(); offerItr.hasNext();) {
                AOffer<?> offer = offerItr.next();

                if (!isObjectValidForTransceiver(offer)) {
                    logger.trace("Removed invalid sensor offer: "+offer.getClass().getName());
                    offerItr.remove();
                }
            }
        }
    }

    /**
     * Null is invalid. With no validators, every non-null object is valid. Checking stops at the
     * first validator that rejects.
     */
    private boolean isObjectValidForTransceiver(IApiObject object) {
        boolean result = object!=null;

        if (result)
            for (IObjectValidator validator : objectValidator) {
                logger.trace("Validate object: "+object.toString());
                if (!(result = validator.validateObject(this, object)))
                    break;
            }

        return result;
    }

    /**
     * Shutdown the transceiver.
     *
     */
    public void exit() {
        transceiver.exit();
    }

    /**
     * Disconnect the transceiver.
     *
     * @param terminate (Force transceiver disconnect)
     */
    public void disconnect(boolean terminate) {
        transceiver.disconnect(terminate);
    }

    /**
     * Close transceiver channel.
     */
    public void closeChannel() {
        transceiver.closeChannel();
    }

    /**
     * Print some common information of this transceiver.
     */
    public void printStatistics() {
        transceiver.printStatistics();
    }

    /**
     * Fire error state
     * 
     * @param transceiverException Error that occurred
     */
    public void error(TransceiverException transceiverException) {
        transceiver.error(transceiverException);
    }

    /**
     * Get session ID of this transceiver.
     *
     * @return Session ID
     */
    public SessionIdentifier getCurrentSessionID() {
        return currentSessionID;
    }

    /**
     * Fire notification.
     * 
     * @param notification {@link INotification}
     */
    public void fireNotification(INotification notification) {
        // Without an environment, the notification is dropped silently.
        if (getEnvironment() != null)
            getEnvironment().getApplication().publishObject(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION, notification);
    }

    /**
     * Shutdown transceiver after transmission was send.
     *
     * @param apiObject (Relating transmission sent object)
     * @see ITransceiver#shutdownAfterSending(IApiObject)
     */
    public void shutdownAfterSending(IApiObject apiObject) {
        transceiver.shutdownAfterSending(apiObject);
    }

    /******** QoS ********/

    public void setQoSMode(QoSMode mode) {
        qos.setMode(mode);
    }

    public QoSMode getQoSMode() {
        return qos.getMode();
    }

    public void setQoSUpdateIntervalObjects(int updateIntervalObjects) {
        qos.setUpdateIntervalObjects(updateIntervalObjects);
    }

    public int getQoSUpdateIntervalObjects() {
        return qos.getUpdateIntervalObjects();
    }

    public void setQoSUpdateIntervalFrames(int updateIntervalFrames) {
        qos.setUpdateIntervalFrames(updateIntervalFrames);
    }

    public int getQoSUpdateIntervalFrames() {
        return qos.getUpdateIntervalFrames();
    }

    public void setQoSDeviceWhitelist(Collection<String> deviceIDs) {
        qos.setDeviceWhitelist(deviceIDs);
    }

    public void setQoSGroupWhitelist(Collection<Integer> groupIDs) {
        qos.setGroupWhitelist(groupIDs);
    }

    public QoSConfiguration getQoSConfiguration() {
        return qos.getQoSConfiguration();
    }

    public void flushQoSPendingUpdates() {
        qos.flushPendingUpdates();
    }

    /**
     * Get the transceiver identifier.
     *
     */
    public TransceiverIdentifier getTransceiverIdentifier() {
        return transceiverIdentifier;
    }

    /**
     * Get the current environment instance.
     *
     */
    public Environment getEnvironment() {
        return transceiver.getEnvironment();
    }

    /**
     * Get the remote address of the transceiver.
     * 
     * @return Remote address
     */
    public InetSocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    /****** ITransceiverListener **********************************************/

    @Override
    public void stateChanged(ITransceiver transceiver, ITransceiver.TransceiverState state) {
        // Only DISCONNECTED and READY change monitoring. Other states only produce the
        // notification below.
        switch (state) {
        case DISCONNECTED:
            disableConnectionMonitor();
            break;
        case READY:

            enableConnectionMonitor();
            break;

        default:
            break;
        }
        // Published for every state, after any change to the monitor.
        fireNotification(new TransceiverStatus(this, state));
    }

    @Override
    public void errorOccurred(ITransceiver transceiver, TransceiverException transceiverException) {
    }

    /**
     * Reflects the last monitor run that saw traffic. It stays 0 until such a run happens.
     */
    public double getThroughputIn() {
        return throughputIn;
    }

    public double getThroughputOut() {
        return throughputOut;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getInBytes() {
        return inBytes;
    }

    public long getOutBytes() {
        return outBytes;
    }

    /**
     * Read from the QoS instance, not from the connection monitor.
     */
    public long getAverageLatency() {
        return qos.getAverageLatency();
    }

    /**
     * Get interval of connection monitoring in seconds.
     * Default: {@link ATransceiverController#defaultConnectionMonitorInterval}
     * 
     * @return Interval in seconds
     */
    public int getConnectionMonitorInterval() {
        return connectionMonitorInterval;
    }

    /**
     * Set interval of connection monitoring in seconds.
     * Default: {@link ATransceiverController#defaultConnectionMonitorInterval}
     * 
     * @param connectionMonitorInterval Interval in seconds
     */
    public void setConnectionMonitorInterval(int connectionMonitorInterval) {
        // Ignores unchanged and non-positive values. Otherwise it also sets the value used by
        // monitors created later on any controller, and restarts this controller's monitor so that
        // the new delays apply and the byte snapshots start over.
        if (this.connectionMonitorInterval != connectionMonitorInterval && connectionMonitorInterval > 0) {
            connectionMonitorIntervalForNewInstances = connectionMonitorInterval;
            this.connectionMonitorInterval = connectionMonitorInterval;
            disableConnectionMonitor();
            enableConnectionMonitor();
        }
    }

    public IDynamicQoS getQos() {
        return qos;
    }

    public boolean isAuthenticated() {
        return transceiver.isAuthenticated();
    }

    public QoSConfiguration getRemoteQoSConfiguration() {
        return remoteQoSConfiguration;
    }

    /**
     * Only stored here. Nothing else in this class reads it.
     */
    public void setRemoteQoSConfiguration(QoSConfiguration remoteQoSConfiguration) {
        this.remoteQoSConfiguration = remoteQoSConfiguration;
    }
}
