package bsc.sdk.api.objects.device.type.dimmer.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

/**
 *This Object stores the configuration of a Device "DimmerPriorityColorTempErrorDetect".
 */
public class DimmerPriorityColorTempErrorDetectConfiguration extends DimmerPriorityConfiguration {
    /**
     * These four fields are not checked for null, unlike the fields set in the parent
     * constructors.
     */
    private String colorTempId;
    private ValueSettings colorTempSettings;

    private String errorModeSensorId;
    private DetectionSensor.State errorDetectionState;


    /**
     * Constructor for this Object.
     *
     * @param deviceId unique Id of this Device
     * @param sensorId Id of the dimmer Sensor of this Device
     * @param prioritySensorId Id of the priority sensor
     * @param state The state of the enovaCORE {@link ADevice}. Not the current status of the dimmer
     * @param name Name of the Device
     * @param grpIDs List of the Group IDs that this Device is a member of
     * @param valueSettings the {@link ValueSettings value settings} of the
     *            dimmer sensor of this device.
     * @param priorityState the {@link OnSensor.State state} of the priority
     *            sensor of this device.
     * @param colorTempSettings
     *            the {@link ValueSettings dimmer} of this device.
     * @param colorTempId
     *            ID of the HMI-color-temperature-device.
     * @param errorDetectionState
     *            the {@link DetectionSensor.State detection} of this device.
     * @param errorModeSensorId
     *            the Sensor id of the error-detection-sensor
     */
    public DimmerPriorityColorTempErrorDetectConfiguration(String deviceId, String sensorId,
                                                           String prioritySensorId, ADevice.DeviceState state, String name,
                                                           List<Integer> grpIDs, ValueSettings valueSettings,
                                                           OnSensor.State priorityState,
                                                           ValueSettings colorTempSettings, String colorTempId,
                                                           DetectionSensor.State errorDetectionState, String errorModeSensorId) {
        // The device type is fixed here, which makes DimmerFactory dispatch this configuration to
        // createDimmerPriorityColorTemperature.
        super(Enumerations.DeviceType.DimmerPriorityColorTemperature, deviceId, sensorId,
            prioritySensorId, state, name, grpIDs, valueSettings, priorityState);

        this.colorTempId = colorTempId;
        this.colorTempSettings = colorTempSettings;

        this.errorModeSensorId = errorModeSensorId;
        this.errorDetectionState = errorDetectionState;
    }

    /**
     * @return the ID of the color temperature sensor.
     */
    public String getColorTempId() {
        // ID of the colour temperature sensor; it is passed to the factory as that sensor's id.
        return colorTempId;
    }

    /**
     * @return the value settings of the color temperature sensor.
     */
    public ValueSettings getColorTempSetting() {
        return colorTempSettings;
    }

    /**
     * @return errorModeSensorId
     */
    public String getErrorModeSensorId() {
        return errorModeSensorId;
    }

    /**
     * Get errorDetectionState
     * return errorDetectionState
     */
    public DetectionSensor.State getErrorDetectionState() {
        // Returned as given to the constructor. It may be null, because the constructor does not
        // check it.
        return errorDetectionState;
    }
}
