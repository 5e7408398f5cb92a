/*
 * Builds jalousie devices, picking one of six builders from the configuration's device type
 * through a lazily created, replaceable shared factory. The builders form a chain in which each
 * one calls a simpler builder and appends its own sensors. GenericJalousie makes a position value
 * sensor plus a direction sensor. The priority variant adds a priority sensor and possibly one
 * optional extra. The alignment and slat-time variants each build on priority, and the combined
 * variant builds on alignment. SwitchJalousie stands apart with a direction sensor only.
 */
package bsc.sdk.api.objects.device.type.jalousie;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.UpSensorSlat;
import bsc.api.modules.core.model.sensor.state.enabled.SlowlyDriveEnabledSensor;
import bsc.api.modules.core.model.sensor.state.enabled.TurnAutomaticEnabledSensor;
import bsc.api.modules.core.model.sensor.state.on.PrioritySensor;
import bsc.api.modules.core.model.sensor.state.up.Jalousie;
import bsc.api.modules.core.model.sensor.state.up.JalousieSlat;
import bsc.api.modules.core.model.sensor.value.JalousieInvertedSensor;
import bsc.api.modules.core.model.sensor.value.JalousieSensor;
import bsc.api.modules.core.model.sensor.value.ValueSensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.jalousie.configuration.GenericJalousieConfiguration;
import bsc.sdk.api.objects.device.type.jalousie.configuration.JalousieAlignmentPriorityConfiguration;
import bsc.sdk.api.objects.device.type.jalousie.configuration.JalousiePriorityConfiguration;
import bsc.sdk.api.objects.device.type.jalousie.configuration.JalousiePrioritySlowlyDriveConfiguration;
import bsc.sdk.api.objects.device.type.jalousie.configuration.JalousiePriorityTurnAutomaticConfiguration;
import bsc.sdk.api.objects.device.type.jalousie.configuration.JalousieSlatAdjustmentAndTimePriorityConfiguration;
import bsc.sdk.api.objects.device.type.jalousie.configuration.JalousieSlatAdjustmentTimePriorityConfiguration;
import bsc.sdk.api.objects.device.type.jalousie.configuration.SwitchJalousieConfiguration;

/**
 * [erzeugt konkrete Instanz eines Jalousie Geräts]
 * <p>
 */
public class JalousieFactory extends DeviceFactory {
    /**
     * Shared instance behind the static entry points. It is null until first requested or set.
     */
    private static JalousieFactory defaultFactory = null;

    /**
     * @return the defaultFactory
     */
    public static JalousieFactory getDefaultFactory() {
        // The factory is created on first request unless setDefaultFactory installed one earlier.
        if (JalousieFactory.defaultFactory == null) {
            JalousieFactory.defaultFactory = JalousieFactory.createDefaultFactory();
        }
        return JalousieFactory.defaultFactory;
    }

    /**
     * @param defaultFactory the defaultFactory to set
     */
    public static void setDefaultFactory(final JalousieFactory defaultFactory) {
        JalousieFactory.defaultFactory = defaultFactory;
    }

    /**
     * Erzeugt Standard Geräte Configuration Factory
     */
    public static JalousieFactory createDefaultFactory() {
        return new JalousieFactory();
    }

    /**
     * Erzeugt neue Instanz des übergebenen Device Typs
     */
    public static ADevice createNewInstance(final ADeviceConfiguration deviceConfiguration) {
        return JalousieFactory.getDefaultFactory().createInstance(deviceConfiguration);
    }

    /**
     * Erzeugt neue Instanz des übergebenen Typs
     */
    @Override
    public ADevice createInstance(final ADeviceConfiguration deviceConfiguration) {
        // Six device types are handled, and any other type returns null. Each type expects its
        // matching configuration class, or the cast throws ClassCastException.
        switch (deviceConfiguration.getDeviceType()) {
            case SwitchJalousie:
                return this.createSwitchJalousie((SwitchJalousieConfiguration) deviceConfiguration);
            case JalousiePriority:
                return this.createJalousiePriority((JalousiePriorityConfiguration) deviceConfiguration);
            case JalousieAlignmentPriority:
                return this.createJalousieAlignmentPriority((JalousieAlignmentPriorityConfiguration) deviceConfiguration);
            case JalousieSlatAdjustmentTimePriority:
                return this.createJalousieSlatAdjustmentPriority((JalousieSlatAdjustmentTimePriorityConfiguration) deviceConfiguration);
            case JalousieSlatAdjustmentDirectionTimePriority:
                return this.createJalousieSlatAdjustmentAndTimePriority((JalousieSlatAdjustmentAndTimePriorityConfiguration) deviceConfiguration);
            case GenericJalousie:
                return this.createGenericJalousie((GenericJalousieConfiguration) deviceConfiguration);
            default:
                return null;
        }
    }

    private Device createGenericJalousie(final GenericJalousieConfiguration deviceConfiguration) {
        final Device device = this.createBasicDevice(deviceConfiguration);

        final AValueSensor sensor;
        // Only the INVERTED subtype gets the inverted sensor, and every other subtype gets the
        // normal JalousieSensor.
        switch (deviceConfiguration.getSensorType()) {
            case INVERTED:
                sensor = new JalousieInvertedSensor(deviceConfiguration.getDeviceID());
                break;
            default:
                sensor = new JalousieSensor(deviceConfiguration.getDeviceID());
        }
        this.fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(), deviceConfiguration.getValueSettings(), sensor);
        device.addSensor(sensor);

        final Jalousie direction = new Jalousie(deviceConfiguration.getDeviceID());
        // The direction sensor has the fixed name Direction. It uses its own id and state from
        // getDirectionSensorId and getDirection, separate from the value sensor's id.
        this.fillStateSensor(Enumerations.SensorName.Direction, deviceConfiguration.getDirectionSensorId(), deviceConfiguration.getDirection(), direction);
        device.addSensor(direction);

        return device;
    }

    /**
     * The chain starts from the generic builder, so the device already holds the value and
     * direction sensors, and the priority sensor becomes the third.
     */
    private Device createJalousiePriority(final JalousiePriorityConfiguration deviceConfiguration) {
        final Device device = this.createGenericJalousie(deviceConfiguration);

        final PrioritySensor prioritySensor = new PrioritySensor(deviceConfiguration.getDeviceID());
        this.fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(), deviceConfiguration.getPriorityState(), prioritySensor);
        device.addSensor(prioritySensor);

        // At most one extra sensor is added, and the slowly-drive type is tested first. A plain
        // JalousiePriorityConfiguration adds nothing here and keeps three sensors.
        if (deviceConfiguration instanceof JalousiePrioritySlowlyDriveConfiguration) {
            final JalousiePrioritySlowlyDriveConfiguration config = (JalousiePrioritySlowlyDriveConfiguration) deviceConfiguration;
            final SlowlyDriveEnabledSensor slowlySensor = new SlowlyDriveEnabledSensor(config.getDeviceID());
            this.fillStateSensor(Enumerations.SensorName.SlowlyDriveEnabled, config.getSlowlyDriveId(), config.getStateSlowlyDrive(), slowlySensor);
            device.addSensor(slowlySensor);
        } else if (deviceConfiguration instanceof JalousiePriorityTurnAutomaticConfiguration) {
            final JalousiePriorityTurnAutomaticConfiguration config = (JalousiePriorityTurnAutomaticConfiguration) deviceConfiguration;
            final TurnAutomaticEnabledSensor turnAutoSensor = new TurnAutomaticEnabledSensor(config.getDeviceID());
            this.fillStateSensor(Enumerations.SensorName.TurnAutomaticEnabled, config.getTurnAutomaticId(), config.getStateTurnAutomatic(), turnAutoSensor);
            device.addSensor(turnAutoSensor);
        }

        return device;
    }

    /**
     * The chain starts from the priority builder, so any slowly-drive or turn-automatic sensor is
     * already present. The alignment sensor is then added under the name Alignment.
     */
    private Device createJalousieAlignmentPriority(final JalousieAlignmentPriorityConfiguration deviceConfiguration) {
        final Device device = this.createJalousiePriority(deviceConfiguration);

        final UpSensorSlat alignmentDirection = new UpSensorSlat(deviceConfiguration.getDeviceID());
        this.fillStateSensor(Enumerations.SensorName.Alignment, deviceConfiguration.getAlignmentDirectionSensorId(), deviceConfiguration.getAlignmentDirectionState(), alignmentDirection);
        device.addSensor(alignmentDirection);

        return device;
    }

    private Device createJalousieSlatAdjustmentPriority(final JalousieSlatAdjustmentTimePriorityConfiguration deviceConfiguration) {
        final Device device = this.createJalousiePriority(deviceConfiguration);

        // A plain ValueSensor named SlatAdjustmentTime, filled from the configuration's own sensor
        // id and value settings.
        final AValueSensor adjustingTime = new ValueSensor(deviceConfiguration.getDeviceID());
        this.fillValueSensor(Enumerations.SensorName.SlatAdjustmentTime, deviceConfiguration.getSlatAdjustmentTimeSensorId(), deviceConfiguration.getSlatAdjustmentTimeValue(), adjustingTime);
        device.addSensor(adjustingTime);

        return device;
    }

    /**
     * The chain starts from the alignment builder rather than the slat-time builder, so the
     * slat-time sensor is added again here. For example: value 1 + direction 1 + priority 1 +
     * optional 0 or 1 + alignment 1 + time 1 + slat 1 gives 6 or 7 sensors.
     */
    private Device createJalousieSlatAdjustmentAndTimePriority(final JalousieSlatAdjustmentAndTimePriorityConfiguration deviceConfiguration) {
        final Device device = this.createJalousieAlignmentPriority(deviceConfiguration);

        final AValueSensor adjustingTime = new ValueSensor(deviceConfiguration.getDeviceID());
        this.fillValueSensor(Enumerations.SensorName.SlatAdjustmentTime, deviceConfiguration.getSlatAdjustmentTimeSensorId(), deviceConfiguration.getSlatAdjustmentTimeValue(), adjustingTime);
        device.addSensor(adjustingTime);

        final JalousieSlat alignmentDirection = new JalousieSlat(deviceConfiguration.getDeviceID());
        this.fillStateSensor(Enumerations.SensorName.JalousieSlat, deviceConfiguration.getSlatAdjustmentJalousieSlatId(), deviceConfiguration.getSlatAdjustmentJalousieSlatState(), alignmentDirection);
        device.addSensor(alignmentDirection);

        return device;
    }

    /**
     * This builder does not use the generic one, so the device holds only a direction sensor. Its
     * id and state come from getSensorId and getCurrentState rather than from separate direction
     * fields.
     */
    private Device createSwitchJalousie(final SwitchJalousieConfiguration deviceConfiguration) {
        final Device device = this.createBasicDevice(deviceConfiguration);

        final Jalousie direction = new Jalousie(deviceConfiguration.getDeviceID());
        this.fillStateSensor(Enumerations.SensorName.Direction, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), direction);
        device.addSensor(direction);

        return device;
    }
}
