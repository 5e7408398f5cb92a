/*
 * Describes a smoke detector that also has a second channel with a relay, storing that channel's
 * id and the relay's OnSensor state. Its constructor passes the device type
 * SmokeDetection2ndChannelRelais through SmokeDetectionConfiguration, so the subtype is SMOKE. It
 * does not override toString, so GenericDetectionConfiguration's output is used, which leaves out
 * both fields.
 */
package bsc.sdk.api.objects.device.type.detection.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;

import java.util.List;

public class SmokeDetectionRelaisConfiguration extends SmokeDetectionConfiguration {

    /**
     * Not final and not checked for null, unlike the sensor ids in the sibling classes; it can be
     * null and can be changed later through its setter.
     */
    private String secondChannelId;
    private OnSensor.State relayState;

    public SmokeDetectionRelaisConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
                                             List<Integer> grpIDs, DetectionSensor.State currentState, String secondChannelId, OnSensor.State relayState) {
        super(Enumerations.DeviceType.SmokeDetection2ndChannelRelais, deviceId, sensorId, state, name, grpIDs, currentState);
        // Both values are stored as given, with no null check.
        this.secondChannelId = secondChannelId;
        this.relayState = relayState;
    }

    public String getSecondChannelId() {
        return secondChannelId;
    }

    public void setSecondChannelId(String secondChannelId) {
        this.secondChannelId = secondChannelId;
    }


    public OnSensor.State getRelayState() {
        return relayState;
    }

    /**
     * Replaces the relay state, and accepts null as well.
     */
    public void setRelayState(OnSensor.State relayState) {
        this.relayState = relayState;
    }
}
