package bsc.sdk.api.transceiver.controller.impl;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.AMetaInformation;
import bsc.api.basic.commands.Command;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.container.TYPE;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.camera.model.CameraFrame;
import bsc.api.modules.camera.model.FrameContainer;
import bsc.api.modules.qos.QoSMode;
import bsc.api.modules.qos.model.QoSConfiguration;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.extension.modules.qos.notification.AddMetaDataHandler;
import bsc.sdk.api.objects.manager.DeviceIdentifier;
import bsc.sdk.api.objects.manager.ObjectIdentifier;
import bsc.sdk.api.objects.manager.SensorIdentifier;
import bsc.sdk.api.transceiver.ITransceiver;
import bsc.sdk.api.transceiver.controller.ATransceiverController;
import bsc.sdk.api.transceiver.controller.qos.IDynamicQoS;
import bsc.sdk.api.transceiver.controller.qos.LatencyChecker;
import bsc.sdk.api.transceiver.listener.ITransceiverListener;
import bsc.sdk.api.transceiver.transmission.FutureTransmission;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

import java.net.URISyntaxException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link IDynamicQoS} that requires a {@link TransceiverController}
 * <p>
 * This class implements processing of QoS settings
 * 
 */
public class DynamicQoS implements IDynamicQoS, ITransceiverListener {

    /**
     * Automatic QoS strategies
     */
    private enum AUTO_MODE_LEVEL {
        /**
         * LOW means latency is below the low threshold, HIGH means it is above the high one, and
         * MID lies between.
         */
        LOW, MID, HIGH
    }

    /**
     * Logger
     */
    private static Logger logger = LoggerFactory.getLogger(DynamicQoS.class);

    /**
     * TransceiverController
     */
    private final TransceiverController controller;

    /**
     * Environment
     */
    private final Environment environment;

    /**
     * TransceiverID
     */
    private final String transceiverID;

    // --------------------
    // QoS
    // --------------------

    /**
     * Whitelisted groups (don't queue objects of devices in these groups)
     */
    private final HashSet<Integer> grpIdWhitelist = new HashSet<>();

    /**
     * Whitelisted devices (don't queue objects of these devices)
     */
    private final HashSet<String> deviceIdWhitelist = new HashSet<>();

    /**
     * QoS mode (default = {@link QoSMode#MEDIA_PRIORITY}). Use this mode to ensure that transceivers won't get
     * overloaded.
     */
    private QoSMode mode = QoSMode.MEDIA_PRIORITY;

    /**
     * Interval for processing pending object updates (in seconds). Updates with the same device- and sensor-id are
     * overwritten. A negative number indicates disabled update cache.
     */
    private int updateIntervalObjects = 1;

    /**
     * Interval for processing pending camera frames (in seconds). Updates of the same camera are overwritten (only the
     * latest is send to the transceiver) A negative number indicates disabled update cache.
     */
    private int updateIntervalFrames = 1;

    /**
     * Pending QoS updates
     */
    protected final Map<String, IIdentifiableApiObject> pendingUpdates = new ConcurrentHashMap<>();

    /**
     * Handler that processes the pending updates
     */
    private class PendingUpdateHandler implements Runnable {

        /**
         * Commands are flushed after object updates, on the same object interval.
         */
        @Override
        public void run() {
            flushPendingUpdates();
            flushPendingCommands();
        }
    }

    /**
     * Pending QoS commands
     */
    protected final Map<Command, FutureTransmission> pendingCommands = new LinkedHashMap<>();

    /**
     * Pending camera frames
     */
    protected final Map<String, CameraFrame> pendingCameraFrames = new ConcurrentHashMap<>();

    /**
     * Handler that processes the pending frames
     */
    private class PendingFrameHandler implements Runnable {

        @Override
        public void run() {
            flushPendingFrames();
        }
    }

    // --------------------
    // Task-Pool
    // --------------------

    /**
     * ScheduledTask for {@link DynamicQoS#pendingUpdates}
     */
    private DynamicScheduledCachedThreadPoolExecutor.ScheduledTask objectUpdatesScheduledTask = null;

    /**
     * ScheduledTask for {@link DynamicQoS#pendingCameraFrames}
     */
    private DynamicScheduledCachedThreadPoolExecutor.ScheduledTask framesScheduledTask = null;

    /**
     * ScheduledTask for latency
     */
    private DynamicScheduledCachedThreadPoolExecutor.ScheduledTask latencyScheduledTask = null;

    /**
     * Shared executor service
     */
    private final DynamicScheduledCachedThreadPoolExecutor executorService;

    // --------------------
    // Various
    // --------------------

    /**
     * Future for pending QoS updates transmission
     */
    private FutureTransmission currentFutureTransmission = new FutureTransmission();

    /**
     * Future for pending camera frames transmission
     */
    private FutureTransmission currentCameraFrameFutureTransmission = new FutureTransmission();

    /**
     * Transceiver says he is ready
     */
    private boolean transceiverIsReady = false;

    /**
     * Average latency
     */
    private long averageLatency = 0;

    /**
     * Lower threshold for Auto mode
     */
    private long autoLatencyThresholdLow = 0;

    /**
     * Higher threshold for Auto mode
     */
    private long autoLatencyThresholdHigh = 0;

    /**
     * Current level of the auto-latency-checker
     */
    private AUTO_MODE_LEVEL autoModeLevel = AUTO_MODE_LEVEL.LOW;

    /**
     * Auto-LatencyChecker
     */
    private class AutoModeLatencyMonitor extends LatencyChecker {

        /**
         * counts the times of the current level
         */
        private int levelCounter = 0;

        /**
         * specifies the interval time in seconds for updating the latency information
         */
        private static final int interval = 20;

        /**
         * specifies how many of the last latency values (intervals) are used to calculate the new latency value
         */
        private static final int latencyCacheSize = 3;

        /**
         * minimum interval time in seconds for sending frames to the transceiver in auto mode
         */
        private static final int minUpdateIntervalFrames = 1;

        /**
         * minimum interval time in seconds for sending object updates to the transceiver in auto mode
         */
        private static final int minUpdateIntervalObjects = 1;

        // maximum interval time in seconds for sending frames in auto mode
        private static final int maxUpdateIntervalFrames = 30;

        // maximum interval time in seconds for sending object updates in auto mode
        private static final int maxUpdateIntervalObjects = 3;

        private static final long latencyThresholdHigh = 3000; // in ms

        private static final long latencyThresholdLow = 1000; // in ms

        private final long autoLatencyThresholdDiff = 2000; // in ms

        private final long autoLatencyThresholdAddition = 500; // in ms

        // stores the latency values with a wider range of cache as the AutoModeLatenyChecker itself has
        private final LatencyChecker latencyHistory;

        /**
         * Creates a new AutoModeLatencyMonitor
         * 
         * @param controller
         *            Associated controller
         */
        public AutoModeLatencyMonitor(TransceiverController controller) {
            // The monitor's own average covers only the last 3 samples, about 60 seconds.
            // latencyHistory keeps 100 samples to derive slower-moving thresholds.
            super(controller, latencyCacheSize);
            autoLatencyThresholdLow = latencyThresholdLow;
            autoLatencyThresholdHigh = latencyThresholdHigh;
            latencyHistory = new LatencyChecker(controller, 100);
        }

        @Override
        public void run() {
            super.run();

            // calculate current average latency
            averageLatency = getAverageLatency();
            // calculate auto-mode thresholds
            latencyHistory.addLatencyTime(averageLatency);
            // Example: a long-term average of 1800 ms gives a low threshold of 2300 and a high of
            // 4300. At 1000 or below, the thresholds are 1000 and 3000. At 2500 or above, they are
            // capped at 3000 and 5000.
            long autoThresholdLatency = latencyHistory.getAverageLatency();
            if (autoThresholdLatency <= latencyThresholdLow) {
                autoLatencyThresholdLow = latencyThresholdLow;
                autoLatencyThresholdHigh = latencyThresholdHigh;
            } else if (autoThresholdLatency
                    + autoLatencyThresholdAddition >= latencyThresholdHigh) {
                autoLatencyThresholdLow = latencyThresholdHigh;
                autoLatencyThresholdHigh = latencyThresholdHigh + autoLatencyThresholdDiff;
            } else {
                autoLatencyThresholdLow = autoThresholdLatency + autoLatencyThresholdAddition;
                autoLatencyThresholdHigh = autoLatencyThresholdLow + autoLatencyThresholdDiff;
            }

            // calculate current auto mode level
            int tmpIntFrames = updateIntervalFrames;
            // The old intervals are kept so that a reschedule happens only if this run actually
            // changed one of them.
            int tmpIntObjects = updateIntervalObjects;
            AUTO_MODE_LEVEL oldLevel = autoModeLevel;
            AUTO_MODE_LEVEL newLevel = AUTO_MODE_LEVEL.MID;
            if (averageLatency > autoLatencyThresholdHigh) {
                newLevel = AUTO_MODE_LEVEL.HIGH;
            } else if (averageLatency < autoLatencyThresholdLow) {
                newLevel = AUTO_MODE_LEVEL.LOW;
            }
            // levelCounter counts consecutive runs at the same level, and is 1 on the first run
            // after a change.
            if (autoModeLevel != newLevel) {
                autoModeLevel = newLevel;
                levelCounter = 0;
            }
            levelCounter++;

            // increase the send interval for object updates and camera frames if the current level is HIGH
            // if the level is LOW, reduce both intervals
            switch (autoModeLevel) {
                // Under HIGH the frame interval grows by 1 second per run, up to 30. The object
                // interval grows only once the frame interval exceeds 20, and only up to 3.
                case HIGH:
                    if (updateIntervalFrames < maxUpdateIntervalFrames) {
                        updateIntervalFrames += 1;
                    }
                    if (updateIntervalFrames > maxUpdateIntervalFrames - 10
                            && updateIntervalObjects < maxUpdateIntervalObjects) {
                        updateIntervalObjects += 1;
                    }
                    break;
                case MID:
                    // On entering MID from LOW, the frame interval is raised. On entering from
                    // HIGH, the object interval is lowered. Because the counter resets at 5, the
                    // adjustment repeats every fifth run while MID persists, and then both apply.
                    if (levelCounter == 1) {
                        // adjust the intervals only the first time the level has appeared,
                        // not every time. Otherwise, they will change continuously
                        if (!oldLevel.equals(AUTO_MODE_LEVEL.HIGH)
                                && updateIntervalFrames < maxUpdateIntervalFrames) {
                            updateIntervalFrames += 1;
                        }
                        if (!oldLevel.equals(AUTO_MODE_LEVEL.LOW)
                                && updateIntervalObjects > minUpdateIntervalObjects) {
                            updateIntervalObjects -= 1;
                        }
                    } else if (levelCounter == 5) {
                        levelCounter = 0;
                    }
                    break;

                case LOW:
                    // LOW lowers both intervals after 10 runs (about 200 seconds), then again
                    // every 20 runs after the reset at 20.
                    if (levelCounter == 10) {
                        if (updateIntervalFrames > minUpdateIntervalFrames) {
                            updateIntervalFrames -= 1;
                        }
                        if (updateIntervalObjects > minUpdateIntervalObjects) {
                            updateIntervalObjects -= 1;
                        }
                    } else if (levelCounter == 20) {
                        levelCounter = 0;
                    }
                    break;
                default:
                    break;
            }

            // apply changes
            boolean somethingChanged =
                    (tmpIntFrames != updateIntervalFrames)
                            || (tmpIntObjects != updateIntervalObjects);
            // Rescheduling restarts the handler delays, so it is done only when an interval really
            // changed.
            if (somethingChanged) {
                switch (autoModeLevel) {
                    case HIGH:
                        logger.trace(transceiverID
                                + " | High latency detected (" + averageLatency
                                + ")! Apply new settings: updateIntervalFrames="
                                + updateIntervalFrames
                                + ", updateIntervalObjects="
                                + updateIntervalObjects);
                        break;
                    case MID:
                        logger.trace(transceiverID
                                + " | Mid latency detected (" + averageLatency
                                + ")! Apply new settings: updateIntervalFrames="
                                + updateIntervalFrames
                                + ", updateIntervalObjects="
                                + updateIntervalObjects);
                        break;
                    case LOW:
                        logger.trace(transceiverID
                                + " | Low latency detected (" + averageLatency
                                + ")! Apply new settings: updateIntervalFrames="
                                + updateIntervalFrames
                                + ", updateIntervalObjects="
                                + updateIntervalObjects);
                        break;
                    default:
                        break;
                }

                // re-schedule the handlers
                disableUpdateHandler();
                enableUpdateHandler();
            }
        }
    }

    // ------------------------------
    // Cache
    // ------------------------------

    /**
     * Processes all pending updates
     * 
     * @return Future-Transmission
     */
    @Override
    public FutureTransmission flushPendingUpdates() {
        // Callers that queued since the last flush hold this future. It is swapped for a fresh one
        // only when something was actually sent, so every object queued between two flushes shares
        // one future.
        FutureTransmission result = currentFutureTransmission;

        // While the transceiver is not ready nothing is drained. Updates keep accumulating (still
        // merged per key) until a flush runs after READY.
        if (transceiverIsReady) {
            synchronized (pendingUpdates) {
                int pendingUpdatesSize = pendingUpdates.size();
                if (pendingUpdatesSize > 0) {
                    logger.trace("Process " + pendingUpdatesSize + " pending object updates for transceiver " + transceiverID
                            + " (update interval " + updateIntervalObjects + ")");
                }
                // check if there are multiple objects -> send via IncrementObject
                TransmissionIdentifier transmissionIdentifier = null;

                // Two or more entries go out as a single INCREMENTAL container instead of one
                // transmission per object.
                if (pendingUpdatesSize > 1) {
                    ObjectContainer objectContainer = new ObjectContainer(TYPE.INCREMENTAL, pendingUpdates.values());
                    pendingUpdates.clear();
                    transmissionIdentifier = sendObjectToTransceiver(objectContainer).getTransmissionIdentifier(true);
                } else if (pendingUpdatesSize == 1) {
                    // one object -> send it directly
                    Iterator<IIdentifiableApiObject> objectIterator = pendingUpdates.values().iterator();
                    if (objectIterator.hasNext()) {
                        IIdentifiableApiObject object = objectIterator.next();
                        transmissionIdentifier = sendObjectToTransceiver(object).getTransmissionIdentifier(true);
                    }
                    // The map is cleared even if the iterator yielded nothing, so a single-entry
                    // flush always ends with an empty queue.
                    pendingUpdates.clear();
                }
                // link the future transmission
                if (transmissionIdentifier != null) {
                    // This completes the future handed out earlier. The new instance below is what
                    // later sendObject calls will return.
                    currentFutureTransmission.setTransmissionIdentifier(transmissionIdentifier);
                    // create a new FutureTransmission
                    currentFutureTransmission = new FutureTransmission();
                }
            }
        }
        return result;
    }

    /**
     * Processes all pending commands
     */
    @Override
    public void flushPendingCommands() {
        if (transceiverIsReady) {
            synchronized (pendingCommands) {
                int pendingCommandsSize = pendingCommands.size();
                if (pendingCommandsSize > 0) {
                    logger.trace("Process " + pendingCommandsSize
                            + " pending commands for transceiver "
                            + transceiverID + " (update interval "
                            + updateIntervalObjects + ")");
                    // LinkedHashMap keeps insertion order, so queued commands are sent in the
                    // order they were first queued. Each command's own future is then linked to
                    // its real transmission.
                    for (Map.Entry<Command, FutureTransmission> entry : pendingCommands.entrySet()) {
                        FutureTransmission ft = sendCommandToTransceiver(entry.getKey());
                        entry.getValue().setTransmissionIdentifier(ft.getTransmissionIdentifier(true));
                    }
                    pendingCommands.clear();
                }
            }
        }
    }

    /**
     * Processes all pending camera frames
     * 
     * @return Future-Transmission
     */
    @Override
    public FutureTransmission flushPendingFrames() {
        // Frames are sent here whether or not the transceiver is ready, unlike object updates and
        // commands.
        FutureTransmission result = currentCameraFrameFutureTransmission;
        synchronized (pendingCameraFrames) {
            if (!pendingCameraFrames.isEmpty()) {
                logger.trace(pendingCameraFrames.size() + " pending camera frames for transceiver "
                        + transceiverID + " (update interval "
                        + updateIntervalObjects + ")");
            }
            // The pending frames, at most one per camera because the map is keyed by camera id,
            // go out in one transmission that completes the future handed out for them.
            if (!pendingCameraFrames.isEmpty()) {
                int pendingFramesSize = pendingCameraFrames.size();
                logger.trace("Sending " + pendingFramesSize
                        + " pending camera frames for transceiver "
                        + transceiverID + " (update interval " + updateIntervalObjects + ")");

                // Depending on the size of the array, send one frame directly
                // or create a container instance
                IApiObject objectToSend = null;
                if (pendingFramesSize == 1) {
                    for (CameraFrame frame : pendingCameraFrames.values()) {
                        objectToSend = frame;
                    }
                } else {
                    FrameContainer container = new FrameContainer();
                    container.addAllFrames(pendingCameraFrames.values());
                    objectToSend = container;
                }
                pendingCameraFrames.clear();

                TransmissionIdentifier transmissionIdentifier = null;
                if (objectToSend != null) {
                    transmissionIdentifier = sendObjectToTransceiver(objectToSend).getTransmissionIdentifier(true);
                }

                // link the future transmission
                if (transmissionIdentifier != null) {
                    currentCameraFrameFutureTransmission.setTransmissionIdentifier(transmissionIdentifier);
                    // create new FutureTransmission
                    currentCameraFrameFutureTransmission = new FutureTransmission();
                }
            }
        }
        return result;
    }

    /**
     * Creates a new instance
     * 
     * @param controller
     *            TransceiverController
     */
    public DynamicQoS(ATransceiverController controller) {
        // A null controller also fails this instanceof test, so null is rejected with
        // InvalidParameterException before requireNonNull is reached.
        if (controller instanceof TransceiverController) {
            this.controller = (TransceiverController) Objects.requireNonNull(controller,
                    "controller must not be null!");
            this.environment = controller.getTransceiver().getEnvironment();
            // The listener is registered here so that READY later picks the real mode and
            // DISCONNECTED stops all scheduled tasks.
            this.controller.getTransceiver().addTransceiverListener(this);
            this.transceiverID = this.controller.getTransceiver().getTransceiverID();
            this.executorService = environment.getApplication().getExecutorServiceBackgroundTasks();

            // The default MEDIA_PRIORITY mode takes the default branch of applyMode, so both
            // intervals start at 1 second.
            applyMode();
        } else {
            throw new InvalidParameterException("controller must be an instance of TransceiverController!");
        }
    }

    // ------------------------------
    // Main-QoS-Handling
    // ------------------------------

    @Override
    public FutureTransmission sendCommand(Command command) {
        // Once ready, commands bypass the queue entirely. Before that they wait in pendingCommands
        // until a flush after READY.
        if (transceiverIsReady) {
            // send directly
            return sendCommandToTransceiver(command);
        } else {
            // put command into pending commands
            FutureTransmission ft = new FutureTransmission();
            synchronized (pendingCommands) {
                // if other objects with the same signature exist, then replace it
                pendingCommands.put(command, ft);
            }
            return ft;
        }
    }

    @Override
    public FutureTransmission sendObject(IApiObject object) {
        // The type checks are exclusive and checked in order: an object that is an ADevice is
        // never treated as a sensor or a camera frame.
        boolean force = false;
        boolean isDevice = object instanceof ADevice;
        boolean isSensor = false;
        boolean isCameraFrame = false;
        if (!isDevice) {
            isSensor = object instanceof ISensor;
            if (!isSensor) {
                isCameraFrame = object instanceof CameraFrame;
            }
        }

        String deviceID = null;
        List<Integer> grpIDs = new ArrayList<>();
        ObjectIdentifier identifier = null;

        // With QoS disabled, identifier stays null, so the check below sends the object directly
        // without queuing.
        if (isEnabled()) {
            // create identifier instance and use deviceID for checking the whitelists
            if (isDevice) {
                ADevice dev = (ADevice) object;
                identifier = environment.getObjectManager().getIdentifierInstance(dev);
                deviceID = dev.getDeviceID();
                grpIDs.addAll(dev.getGrpIDs());
            } else if (isSensor) {
                ISensor sensor = (ISensor) object;
                identifier = environment.getObjectManager().getIdentifierInstance(sensor);
                try {
                    // For a sensor, whitelisting uses the owning device's id and groups, not
                    // anything stored on the sensor itself.
                    DeviceIdentifier deviceIdentifier = DeviceIdentifier.createIdentifierInstance(sensor.getDeviceID(),
                            environment);
                    ADevice device = (ADevice) deviceIdentifier.getObjectInstance();
                    deviceID = device.getDeviceID();

                    grpIDs.addAll(device.getGrpIDs());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else if (isCameraFrame) {
                // For a frame, the camera id is treated as a device id, both for whitelisting and
                // as the identifier.
                CameraFrame frame = (CameraFrame) object;
                deviceID = frame.getCameraID();
                try {
                    identifier = DeviceIdentifier.createIdentifierInstance(deviceID, environment);
                    ADevice device = (ADevice) identifier.getObjectInstance();
                    grpIDs.addAll(device.getGrpIDs());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            // check the whitelists
            // whitelist: always send objects directly
            if (deviceID != null && deviceIdWhitelist.contains(deviceID)) {
                force = true;
            } else {
                for (Integer grpID : grpIDs) {
                    if (grpIdWhitelist.contains(grpID)) {
                        force = true;
                        break;
                    }
                }
            }
            if (force) {
                logger.trace("Object (" + identifier.getFullQualifiedIdentifiableString()
                        + ") is whitelisted, skip QoS cache!");
            }
        }

        // Whitelisted objects and objects that could not be identified, for example after a
        // URISyntaxException, skip the cache.
        if (force || identifier == null) {
            // qos is not active -> don't queue -> send directly
            // or the given object cannot be identified -> do not queue it
            return sendObjectToTransceiver(object);
        }

        // queue object

        if (isCameraFrame) {
            // queue frame, keyed by cameraID
            synchronized (pendingCameraFrames) {
                CameraFrame frame = (CameraFrame) object;
                // Only the newest frame per camera survives until the next frame flush. Older ones
                // are dropped.
                pendingCameraFrames.put(frame.getCameraID(), frame);
            }
            logger.trace("Add frame to pending camera frames ("
                    + identifier.getFullQualifiedIdentifiableString() + ")");
        } else {
            synchronized (pendingUpdates) {
                if (isDevice) {
                    ADevice device = (ADevice) object;
                    // check if there are pending updates of sensors of this device -> remove them, whole device will be
                    // sent
                    for (ISensor sensor : device.getSensors()) {
                        try {
                            SensorIdentifier sensorIdentifier = SensorIdentifier.createIdentifierInstance(sensor,
                                    environment);
                            String fqis = sensorIdentifier.getFullQualifiedIdentifiableString();
                            if (pendingUpdates.containsKey(fqis)) {
                                pendingUpdates.remove(fqis);
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    logger.trace("Add device to pending updates "
                            + identifier.getFullQualifiedIdentifiableString());
                    // Keying by the full qualified identifiable string means a newer update of the
                    // same device overwrites the pending one.
                    pendingUpdates.put(identifier.getFullQualifiedIdentifiableString(), (IIdentifiableApiObject) object);
                } else if (isSensor) {
                    try {
                        ISensor sensor = (ISensor) object;
                        DeviceIdentifier deviceIdentifier = DeviceIdentifier.createIdentifierInstance(sensor.getDeviceID(),
                                environment);
                        String fqis = deviceIdentifier.getFullQualifiedIdentifiableString();
                        // If the owning device is already queued, the sensor is merged into that
                        // device object, replacing the sensor of the same name, instead of being
                        // queued separately.
                        if (pendingUpdates.containsKey(fqis)) {
                            // the device of this sensor is already queued
                            // -> the sensor inside the device must be replaced by the new version (with the same
                            // sensor-name)
                            logger.trace("Update sensor inside device on pending updates "
                                    + identifier.getFullQualifiedIdentifiableString());
                            ADevice device = (ADevice) pendingUpdates.get(fqis);
                            device.removeSensor(device.getSensorByName(sensor.getName()));
                            device.addSensor(sensor);
                        } else {
                            logger.trace("Add sensor to pending updates "
                                    + identifier.getFullQualifiedIdentifiableString());
                            pendingUpdates.put(identifier.getFullQualifiedIdentifiableString(), (IIdentifiableApiObject) object);
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // return the current future to get notified when all updates have been succeeded
        if (isCameraFrame) {
            return currentCameraFrameFutureTransmission;
        }
        return currentFutureTransmission;
    }

    /**
     * Sends the command directly to the attached transceiver
     * 
     * @param command
     *            Command to send to the transceiver
     * @return FutureTransmission for the command
     */
    private FutureTransmission sendCommandToTransceiver(Command command) {
        return controller.sendCommand(command, false);
    }

    /**
     * Sends the object directly to the attached transceiver
     * 
     * @param object
     *            Object to send to the transceiver
     * @return FutureTransmission for the object
     */
    private FutureTransmission sendObjectToTransceiver(IApiObject object) {
        return controller.sendObjectWithoutChecksAndValidation(object);
    }

    @Override
    public boolean isEnabled() {
        return !mode.equals(QoSMode.DISABLED);
    }

    // ------------------------------
    // Custom
    // ------------------------------

    @Override
    public void setMode(QoSMode mode) {
        this.mode = mode;
        applyMode();
    }

    /**
     * Applies the current QoS mode
     */
    private void applyMode() {
        // The latency monitor is stopped on every mode change. Only AUTO starts it again.
        disableLatencyChecker();
        switch (mode) {
            case CUSTOM:
                // nothing to do
                break;

            case DISABLED:
                // Pending data is pushed out before the intervals go negative, because no handler
                // will be scheduled afterwards. Updates and commands only go out if the
                // transceiver is already ready.
                flushPendingUpdates();
                flushPendingFrames();
                flushPendingCommands();
                updateIntervalObjects = -1;
                updateIntervalFrames = -1;
                break;

            // An interval of 0 schedules no handler, so queued data is sent only when a flush is
            // called explicitly.
            case POLLING:
                mode = QoSMode.POLLING;
                updateIntervalObjects = 0;
                updateIntervalFrames = 0;
                break;

            case RESPONSE_PRIORITY:
                updateIntervalObjects = 1;
                updateIntervalFrames = 5;
                break;

            // There is no break here: AUTO falls through and also resets both intervals to 1
            // second after starting the monitor.
            case AUTO:
                enableLatencyChecker();

            default:
                updateIntervalObjects = 1;
                updateIntervalFrames = 1;
                break;
        }

        // re-schedule the handlers
        disableUpdateHandler();
        enableUpdateHandler();
    }

    @Override
    public void stateChanged(ITransceiver transceiver, ITransceiver.TransceiverState state) {
        switch (state) {
            case DISCONNECTED:
                // On disconnect all periodic tasks are stopped and the listener is removed.
                // transceiverIsReady is not reset here.
                disableLatencyChecker();
                disableUpdateHandler();
                controller.getTransceiver().removeTransceiverListener(this);
                break;

            case READY:
                transceiverIsReady = true;
                // apply preconfigured QoS mode if announced
                String initMode = controller.getCurrentSessionID().getCapsMetaData()
                        .get(AMetaInformation.buildExtensionKey(Enumerations.EXTENSION_ID.QoS.name(), AddMetaDataHandler.KEYS.INIT_MODE.name()));
                if (initMode != null) {
                    QoSMode preferredMode = QoSMode.valueOf(initMode);
                    if (preferredMode != null) {
                        mode = preferredMode;
                    }
                } else if (controller.getTransceiverIdentifier().isSubscribedFor(Enumerations.EXTENSION_ID.QoS)) {
                    // if transceiver supports QoS -> init with auto mode
                    // -> Transceiver can adjust this if needed
                    mode = QoSMode.AUTO;
                    // send the QoSConfiguration after a delay
                    sendQoSConfigurationAfterDelay(1000L);
                } else {
                    mode = QoSMode.DISABLED;
                }
                // This is also reached when the mode did not change, which restarts the handlers
                // and the latency monitor if the mode is AUTO.
                applyMode();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current QoS configuration after the given delay
     * 
     * @param delay
     *            Time in milliseconds
     */
    protected void sendQoSConfigurationAfterDelay(long delay) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // The configuration is read when the task runs, not when it is scheduled.
                sendObjectToTransceiver(getQoSConfiguration());
            }
        };
        environment.getApplication().getExecutorServiceBackgroundTasks()
                .scheduleOnce(runnable, delay, TimeUnit.MILLISECONDS);
    }

    // ------------------------------
    // Handling
    // ------------------------------

    /**
     * Enables {@link DynamicQoS#latencyScheduledTask}
     */
    private synchronized void enableLatencyChecker() {
        // The guard prevents a second monitor from being scheduled if AUTO is applied again.
        if (latencyScheduledTask == null) {
            logger.trace(transceiverID + " | Enable latency monitoring");
            // The fixed 20 second delay matches AutoModeLatencyMonitor.interval, so each run adds
            // one latency sample.
            latencyScheduledTask = this.executorService.scheduleAtFixedDelay(new AutoModeLatencyMonitor(controller), 20L, 20L, TimeUnit.SECONDS);
        }
    }

    /**
     * Disables {@link DynamicQoS#latencyScheduledTask}
     */
    private synchronized void disableLatencyChecker() {
        if (latencyScheduledTask != null) {
            logger.trace(transceiverID + " | Disable latency monitoring");
            latencyScheduledTask.cancel();
            latencyScheduledTask = null;
        }
    }

    /**
     * Enables the handlers for {@link DynamicQoS#pendingUpdates} and {@link DynamicQoS#pendingCameraFrames} if
     * their interval&gt;0
     */
    private synchronized void enableUpdateHandler() {
        // Each task is created only if none is running. Callers must disable first, or an interval
        // change is not picked up.
        if (objectUpdatesScheduledTask == null
                && updateIntervalObjects > 0) {
            logger.trace("Enable pending update handler");
            objectUpdatesScheduledTask = executorService.scheduleAtFixedDelay(new PendingUpdateHandler(), updateIntervalObjects, updateIntervalObjects, TimeUnit.SECONDS);
        }

        if (framesScheduledTask == null
                && updateIntervalFrames > 0) {
            logger.trace("Enable pending frames handler");
            framesScheduledTask = executorService.scheduleAtFixedDelay(new PendingFrameHandler(), updateIntervalFrames, updateIntervalFrames, TimeUnit.SECONDS);
        }
    }

    /**
     * Disables the handlers for {@link DynamicQoS#pendingUpdates} and {@link DynamicQoS#pendingCameraFrames}
     */
    private synchronized void disableUpdateHandler() {

        if (objectUpdatesScheduledTask != null) {
            logger.trace("Disable pending update handler");
            objectUpdatesScheduledTask.cancel();
            objectUpdatesScheduledTask = null;
        }

        if (framesScheduledTask != null) {
            logger.trace("Disable pending frames handler");
            framesScheduledTask.cancel();
            framesScheduledTask = null;
        }
    }

    @Override
    public void errorOccurred(ITransceiver transceiver, TransceiverException transceiverException) {
        // not used
    }

    @Override
    public void setDeviceWhitelist(Collection<String> deviceIDs) {
        synchronized (deviceIdWhitelist) {
            deviceIdWhitelist.clear();
            if (deviceIDs != null) {
                deviceIdWhitelist.addAll(deviceIDs);
            }
        }
    }

    @Override
    public Collection<String> getDeviceWhitelist() {
        synchronized (deviceIdWhitelist) {
            // A copy is returned so callers never touch the set outside its lock.
            return new HashSet<>(deviceIdWhitelist);
        }
    }

    @Override
    public void setGroupWhitelist(Collection<Integer> grpIDs) {
        synchronized (grpIdWhitelist) {
            grpIdWhitelist.clear();
            if (grpIDs != null) {
                grpIdWhitelist.addAll(grpIDs);
            }
        }
    }

    @Override
    public Collection<Integer> getGroupWhitelist() {
        synchronized (grpIdWhitelist) {
            return new HashSet<>(grpIdWhitelist);
        }
    }

    // ------------------------------
    // Getter / Setter
    // ------------------------------

    @Override
    public int getUpdateIntervalObjects() {
        return updateIntervalObjects;
    }

    @Override
    public int getUpdateIntervalFrames() {
        return updateIntervalFrames;
    }

    @Override
    public void setUpdateIntervalObjects(int updateIntervalObjects) {
        // apply only if mode is custom!
        if (updateIntervalObjects != this.updateIntervalObjects && mode.equals(QoSMode.CUSTOM)) {
            // Both handlers are stopped, and they are restarted together through
            // enableUpdateHandler.
            disableUpdateHandler();
            this.updateIntervalObjects = updateIntervalObjects;
            // restarts each handler whose interval is positive
            enableUpdateHandler();
        }
    }

    @Override
    public void setUpdateIntervalFrames(int updateIntervalFrames) {
        // apply only if mode is custom!
        if (updateIntervalFrames != this.updateIntervalFrames && mode.equals(QoSMode.CUSTOM)) {
            disableUpdateHandler();
            this.updateIntervalFrames = updateIntervalFrames;
            // restarts each handler whose interval is positive
            enableUpdateHandler();
        }
    }

    @Override
    public long getAverageLatency() {
        return averageLatency;
    }

    @Override
    public QoSMode getMode() {
        return mode;
    }

    public long getAutoLatencyThresholdLow() {
        return autoLatencyThresholdLow;
    }

    public long getAutoLatencyThresholdHigh() {
        return autoLatencyThresholdHigh;
    }

    public AUTO_MODE_LEVEL getAutoModeLevel() {
        return autoModeLevel;
    }

    @Override
    public QoSConfiguration getQoSConfiguration() {
        List<String> devices = new ArrayList<>();
        devices.addAll(getDeviceWhitelist());
        List<String> groups = new ArrayList<>();
        for (Integer grpID : getGroupWhitelist()) {
            groups.add(String.valueOf(grpID));
        }

        // The intervals are sent as strings. A value of -1 means the cache is disabled, and 0
        // means polling.
        return new QoSConfiguration(getMode(), String.valueOf(getUpdateIntervalObjects()),
                String.valueOf(getUpdateIntervalFrames()), devices, groups);
    }
}
