/*
 * Holds the configuration of a temperature device: a required temperature sensor subtype added to
 * the value-device fields that AValueDeviceConfiguration keeps. Construction runs down a chain.
 * The raw-number constructor wraps its numbers in a ValueSettings, the public ValueSettings
 * constructor fixes the device type to GenericTemperature, and the protected constructor does the
 * work. Because the protected constructor takes a DeviceType, subclasses can pass their own type.
 * The subtype cannot change after construction.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * Generic temperature device configuration, device related implementations should extends from this class
 */
public class GenericTemperatureConfiguration extends AValueDeviceConfiguration {
    
	/**
	 * Set once in the protected constructor and non-null for every object that finishes
	 * construction.
	 */
	private final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType;

    /**
     * Packs currentValue, minValue, maxValue, stepping and measuringUnit, in that order, into one
     * ValueSettings. For example, 21.5, 5, 30, 0.5 and a unit string become a single settings
     * object that is passed on down the chain.
     */
    public GenericTemperatureConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
                                           final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, final double currentValue,
                                           final double minValue, final double maxValue, final double stepping,
                                           final String measuringUnit) {
        this(sensorType, deviceId, sensorId, state, name, grpIDs,
                new ValueSettings(currentValue, minValue, maxValue, stepping, measuringUnit));
    }
    
    public GenericTemperatureConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId, final ADevice.DeviceState state, final String name, final List<Integer> grpIDs,
										   final ValueSettings tempValueSettings) {
        // Entry point for plain temperature devices, so the device type is always
        // GenericTemperature here.
        this(Enumerations.DeviceType.GenericTemperature, sensorType, deviceId, sensorId, state, name, grpIDs, tempValueSettings);
    }
    
    /**
     * Java requires the super call first, so the base fields are handed over before sensorType is
     * checked. A null sensorType then throws NullPointerException with the given message, and the
     * object is never returned.
     */
    protected GenericTemperatureConfiguration(final Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
											  final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, final ValueSettings tempValueSettings) {
    	super(deviceType, deviceId, sensorId, state, name, grpIDs, tempValueSettings);
        this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
    }
    
    public Enumerations.SensorName.SUBTYPE_TEMPERATURE getSensorType() {
        return this.sensorType;
    }
    
    @Override
    public String toString() {
        // Wraps the parent's text in its own brackets; subclasses nest theirs the same way, so the
        // output reads from the most specific fields outward.
        return "GenericTemperatureConfiguration [sensorType=" + this.sensorType + ", toString()=" + super.toString()
                + "]";
    }
}
