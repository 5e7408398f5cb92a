/*
 * Holds the settings of a position-controlled jalousie: a percentage value from 0 to 100 in steps
 * of 1, the jalousie subtype, the current travel direction and the id of the sensor that reports
 * that direction. The public constructor fixes the device type to GenericJalousie. The protected
 * constructor lets subclasses pass their own type through the same null checks. Every jalousie
 * subclass in this package chains into the protected constructor, so the checks and the actor flag
 * set here apply to all of them.
 */
package bsc.sdk.api.objects.device.type.jalousie.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.UpSensor;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class GenericJalousieConfiguration extends AValueDeviceConfiguration {
    // here only % is supported
    private static final String measuringUnit = "%";
    /**
     * These constants are shared by every instance and handed to ValueSettings as min 0, max 100,
     * step 1 and unit %, so every generic jalousie and subclass uses the same range.
     */
    private static final double stepping = 1;
    private static final double minValue = 0;
    private static final double maxValue = 100;

    private Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType;

    private UpSensor.State direction;

    private final String directionSensorId;

    public GenericJalousieConfiguration(String deviceId, String sensorId, String directionSensorId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType, ADevice.DeviceState state, String name,
            List<Integer> grpIDs, double currentValue, UpSensor.State directionCurrentState) {
        this(Enumerations.DeviceType.GenericJalousie, deviceId, sensorId, directionSensorId, sensorType, state, name,
                grpIDs, currentValue, directionCurrentState);
    }

    protected GenericJalousieConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId,
            String directionSensorId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType, ADevice.DeviceState state, String name,
            List<Integer> grpIDs, double currentValue, UpSensor.State directionCurrentState) {
        // The superclass is built before the checks below run. A null subtype, direction or
        // direction sensor id then throws NullPointerException, and no object is returned.
        super(deviceType, deviceId, sensorId, state, name, grpIDs,
                new ValueSettings(currentValue, minValue, maxValue, stepping, measuringUnit));
        this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
        this.direction = Objects.requireNonNull(directionCurrentState, "direction must not be null!");
        this.directionSensorId = Objects.requireNonNull(directionSensorId, "directionSensorId must not be null!");
        // Flags the configuration as an actor through the inherited setter, and every jalousie
        // subclass here inherits this flag.
        setActor(true);
    }

    public Enumerations.SensorName.SUBTYPE_JALOUSIE getSensorType() {
        return sensorType;
    }

    /**
     * The non-null rule only guards construction; this setter and setDirection store whatever they
     * are given, including null.
     */
    public void setSensorType(Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType) {
        this.sensorType = sensorType;
    }

    public UpSensor.State getDirection() {
        return direction;
    }

    public void setDirection(UpSensor.State direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "GenericJalousieConfiguration [sensorType=" + sensorType + ", direction=" + direction
                + ", directionSensorId=" + directionSensorId + ", toString()=" + super.toString() + "]";
    }

    public String getDirectionSensorId() {
        return directionSensorId;
    }

}
