package bsc.sdk.api.transceiver.controller.qos;

import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.modules.qos.QoSMode;
import bsc.api.modules.qos.model.QoSConfiguration;
import bsc.sdk.api.transceiver.transmission.FutureTransmission;

import java.util.Collection;

/**
 * This interface specifies functionality of an implementation that tries to keep the amount of data send to a connected client low,
 * if possible in a "stable state".
 */
public interface IDynamicQoS {

    /**
     * The command is evaluated and the best suitable input action is performed which might contain bundling and/or interpolating new updates with stale ones.
     *
     * @param command the command to evaluate.
     * @return the transmission for sending this command. Returns <code>null</code> if the command was merged or stored for bundling.
     */
    FutureTransmission sendCommand(Command command);

    /**
     * The object to submit for sending.
     * When this implementations is provided an object (e.g. a command) inside the object sent should be considered.
     * <p>
     * If the object contains an {@link bsc.api.IApiObject} implemented child-object of {@link bsc.api.basic.commands.Command}
     * before delegating the object back to the super-class this implementation
     * should try to execute {@link #sendCommand(Command)} if is is currently allowed and active.
     *
     * @param object the object to send. see {@link ATransceiverController#sendObject(IApiObject)}
     * @return the transmission for sending the object.
     */
    FutureTransmission sendObject(IApiObject object);

    /**
     * Returns how many objects should be evaluated to reduce the traffic of commands.
     * Determines the window size of the QoS algorithm. For objects the count is not in
     * relation to the commands received 1:1 because each command can create multiple objects.
     */
    int getUpdateIntervalObjects();

    /**
     * Returns how many frames should be evaluated to reduce the traffic of commands.
     * Determines the window size of the QoS algorithm.
     */
    int getUpdateIntervalFrames();

    /**
     * Sets the object window size returned by getUpdateIntervalObjects.
     */
    void setUpdateIntervalObjects(int updateInterval);

    /**
     * Sets the frame window size returned by getUpdateIntervalFrames.
     */
    void setUpdateIntervalFrames(int updateInterval);

    /**
     * Returns true if this QoS-implementation is currently set to run.
     * If <code>false</code> no object send is delayed in the implementation of
     * this interface.
     */
    boolean isEnabled();

    /**
     * Configure how the throughput for the connected client should be steered.
     *
     * @param mode
     */
    void setMode(QoSMode mode);

    /**
     * Returns how said throughput for the connected client is currently configured.
     */
    QoSMode getMode();

    /**
     * Sets a set of allowed device-id's that are allowed to be used during QoS.
     *
     * @param whiteList
     */
    void setDeviceWhitelist(Collection<String> whiteList);

    /**
     * Returns the set of allowed device-id's that are allowed to be used during QoS.
     */
    Collection<String> getDeviceWhitelist();

    /**
     * Sets a set of allowed group-id's that are allowed to be used during QoS.
     *
     * @param whiteList
     */
    void setGroupWhitelist(Collection<Integer> whiteList);

    /**
     * Returns the set of allowed group-id's that are allowed to be used during QoS.
     */
    Collection<Integer> getGroupWhitelist();

    /**
     * Immediately triggers the sending of all pending updates processed by QoS.
     *
     * @return the transmission of the objects send or null.
     */
    FutureTransmission flushPendingUpdates();

    /**
     * Returns the average latency of the connection used by this QoS instance.
     *
     * @return the average latency.
     */
    long getAverageLatency();

    /**
     * Immediately causes this {@link IDynamicQoS} instance to try to send the pending commands that are stored in this instance.
     */
    void flushPendingCommands();

    /**
     * Immediately causes this {@link IDynamicQoS} instance to try to send the pending commands or objects that are stored in this instance.
     *
     * @return the transmission of the objects send or null
     */
    FutureTransmission flushPendingFrames();

    /**
     * Returns the {@link QoSConfiguration} that is used by this instance of {@link IDynamicQoS}
     */
    QoSConfiguration getQoSConfiguration();
}
