/*
 * Describes a detection device whose subtype is always SMOKE, since both constructors pass that
 * value to GenericDetectionConfiguration. The public constructor sets the device type to
 * SmokeDetection. The protected one takes the type from a subclass, as
 * SmokeDetectionRelaisConfiguration does with its own relay type.
 */
package bsc.sdk.api.objects.device.type.detection.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

import java.util.List;

public class SmokeDetectionConfiguration extends GenericDetectionConfiguration {

    /**
     * Only the device type varies; the subtype is still set to SMOKE.
     */
    protected SmokeDetectionConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, ADevice.DeviceState state, String name,
                                          List<Integer> grpIDs, DetectionSensor.State currentState) {
        super(deviceType, deviceId, sensorId, Enumerations.SensorName.SUBTYPE_DETECTION.SMOKE, state, name, grpIDs, currentState);
    }

    public SmokeDetectionConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
                                       List<Integer> grpIDs, DetectionSensor.State currentState) {
        // Calls the parent directly rather than the protected constructor, with the same fixed
        // SMOKE subtype.
        super(Enumerations.DeviceType.SmokeDetection, deviceId, sensorId, Enumerations.SensorName.SUBTYPE_DETECTION.SMOKE, state, name,  grpIDs, currentState);
    }
}
