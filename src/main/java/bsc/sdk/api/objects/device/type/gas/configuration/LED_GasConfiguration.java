/*
 * Extends the gas configuration with the id and initial state of an LED sensor. The device type is
 * fixed to GasLed, so GasFactory builds the gas sensor from the inherited fields and then adds an
 * LED sensor from these two.
 */
package bsc.sdk.api.objects.device.type.gas.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.LedSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

/**
 * [Konfig für Gerät mit Gas- und LED-Sensor]
 * <p>
 */
public class LED_GasConfiguration extends GenericGasConfiguration {

    /**
     * Unlike sensorType, neither LED field is null-checked here. GasFactory passes both directly
     * to fillStateSensor.
     */
    private String ledSensorID;
    private LedSensor.State ledSensorState;

    /**
     * Erzeugt eine Configuration
     * @param sensorType           : Sensor Subtype
     */
    public LED_GasConfiguration(final String deviceId,
            final String sensorId,
            final Enumerations.SensorName.SUBTYPE_GAS sensorType,
            final ADevice.DeviceState deviceState,
            final String deviceName,
            final List<Integer> groupIdList,
            final ValueSettings valueSettings,
            final String ledSensorID,
            final LedSensor.State ledSensorState) {
        // GasLed is the device type that sends GasFactory.createInstance to createGasLed.
        super(Enumerations.DeviceType.GasLed, deviceId, sensorId, sensorType, deviceState, deviceName, groupIdList, valueSettings);
        this.ledSensorID = ledSensorID;
        this.ledSensorState = ledSensorState;
    }

    public String getLedSensorID() {
        return this.ledSensorID;
    }

    public LedSensor.State getLedSensorState() {
        return this.ledSensorState;
    }
}
