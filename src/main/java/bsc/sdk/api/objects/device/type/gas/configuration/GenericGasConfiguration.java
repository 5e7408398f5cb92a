/*
 * Holds the settings for a gas device: the inherited device fields and ValueSettings, plus a
 * required gas sensor subtype. GasFactory uses the subtype to name the gas value sensor. The
 * protected constructor lets LED_GasConfiguration reuse everything while switching the device type
 * to GasLed.
 */
package bsc.sdk.api.objects.device.type.gas.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class GenericGasConfiguration extends AValueDeviceConfiguration {
    /**
     * Required subtype, which both constructors null-check. The factory passes its parent name
     * when filling the gas value sensor.
     */
    private final Enumerations.SensorName.SUBTYPE_GAS sensorType;

    /**
     * Erzeugt eine Configuration mit DeviceType==DeviceType.GenericGas
     *
     * @param sensorType           : Sensor Subtype
     */
    public GenericGasConfiguration(final String deviceId,
                                   final String sensorId,
                                   final Enumerations.SensorName.SUBTYPE_GAS sensorType,
                                   final ADevice.DeviceState deviceState,
                                   final String deviceName,
                                   final List<Integer> groupIdList,
                                   final ValueSettings valueSettings) {
        // Fixes the device type to GenericGas, which GasFactory maps to a device with only the gas
        // value sensor.
        this(Enumerations.DeviceType.GenericGas, deviceId, sensorId, sensorType, deviceState, deviceName, groupIdList, valueSettings);
    }

    /**
     * Erzeugt eine Configuration
     */
    protected GenericGasConfiguration(final Enumerations.DeviceType deviceType,
                                   final String deviceId,
                                   final String sensorId,
                                   final Enumerations.SensorName.SUBTYPE_GAS sensorType,
                                   final ADevice.DeviceState deviceState,
                                   final String deviceName,
                                   final List<Integer> groupIdList,
                                   final ValueSettings valueSettings) {
        super(deviceType, deviceId, sensorId, deviceState, deviceName, groupIdList, valueSettings);
        // The superclass runs first. A null sensorType then fails here with a
        // NullPointerException, so no configuration exists without a subtype.
        this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
    }

    /**
     * @return the sensorType
     */
    public Enumerations.SensorName.SUBTYPE_GAS getSensorType() {
        return this.sensorType;
    }

    @Override
    public String toString() {
        // The superclass text is nested inside this one, so the subtype appears next to all
        // inherited fields.
        return "GenericGasConfiguration [sensorType=" + this.sensorType + ", toString()=" + super.toString() + "]";
    }
}
