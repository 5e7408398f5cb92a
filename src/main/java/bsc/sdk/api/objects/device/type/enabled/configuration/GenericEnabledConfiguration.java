/*
 * Holds the settings for a simple on/off device: the inherited device id, sensor id, device state,
 * name, group ids and initial EnabledSensor.State, plus a required enabled-sensor subtype.
 * EnabledFactory reads the device type to dispatch and the subtype to choose the sensor class.
 */
package bsc.sdk.api.objects.device.type.enabled.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

/**
 * [Conf. eines einfachen Ein/Aus Geräts]
 * <p>
 */
public class GenericEnabledConfiguration extends AStateDeviceConfiguration<EnabledSensor.State> {
    /**
     * Never null after construction, because both constructors end in the requireNonNull check.
     */
    private final Enumerations.SensorName.SUBTYPE_ENABLED sensorType;

    /**
     * Erzeugt eine Configuration mit DeviceType==DeviceType.GenericEnabled
     *
     * @param sensorType : Sensor Subtype
     */
    public GenericEnabledConfiguration(final String deviceId,
                                       final String sensorId,
                                       final Enumerations.SensorName.SUBTYPE_ENABLED sensorType,
                                       final ADevice.DeviceState deviceState,
                                       final String deviceName,
                                       final List<Integer> groupIdList,
                                       final EnabledSensor.State stateSetting) {
        // Fixes the device type to GenericEnabled, which is the one case
        // EnabledFactory.createInstance builds. Any other type would come back from that factory
        // as null.
        this(Enumerations.DeviceType.GenericEnabled, deviceId, sensorId, sensorType, deviceState, deviceName, groupIdList, stateSetting);
    }

    /**
     * Erzeugt eine Configuration
     *
     * @param sensorType           : Sensor Subtype
     */
    protected GenericEnabledConfiguration(final Enumerations.DeviceType deviceType,
                                          final String deviceId,
                                          final String sensorId,
                                          final Enumerations.SensorName.SUBTYPE_ENABLED sensorType,
                                          final ADevice.DeviceState deviceState,
                                          final String deviceName,
                                          final List<Integer> groupIdList,
                                          final EnabledSensor.State stateSetting) {
        // The superclass runs first, so any checks it makes on the shared fields happen before
        // sensorType is checked. A null sensorType then fails with a NullPointerException carrying
        // the given message.
        super(deviceType, deviceId, sensorId, deviceState, deviceName, groupIdList, stateSetting);
        // The protected constructor lets subclasses choose a different device type while keeping
        // the same subtype rule.
        this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
    }

    /**
     * @return the sensorType
     */
    public Enumerations.SensorName.SUBTYPE_ENABLED getSensorType() {
        return this.sensorType;
    }
}
