package bsc.sdk.api.objects.device.type.dimmer;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.detection.ErrorDetection;
import bsc.api.modules.core.model.sensor.state.on.PrioritySensor;
import bsc.api.modules.core.model.sensor.value.ColorTemperatureSensor;
import bsc.api.modules.core.model.sensor.value.DimmerSensor;
import bsc.api.modules.core.model.sensor.value.ValueSensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.dimmer.configuration.DimmerPriorityColorTempErrorDetectConfiguration;
import bsc.sdk.api.objects.device.type.dimmer.configuration.DimmerPriorityConfiguration;
import bsc.sdk.api.objects.device.type.dimmer.configuration.DimmerPriorityLimitMinimumBrightnessConfiguration;
import bsc.sdk.api.objects.device.type.dimmer.configuration.GenericDimmerConfiguration;
import bsc.sdk.api.objects.device.type.dimmer.configuration.RGBDimmerConfiguration;
import bsc.sdk.api.objects.device.type.dimmer.configuration.WhiteLightDimmerConfiguration;

/**
 * This class is used to create a new instance of BasicDevice with sensors.
 */
public class DimmerFactory extends DeviceFactory {
    /**
     * Lazily filled by getDefaultFactory and replaceable via setDefaultFactory. Access is
     * unsynchronized, so concurrent first calls may each build their own instance.
     */
    private static DimmerFactory defaultFactory = null;

    /**
     * Returns the default factory to create new Device.
     * 
     * @return DimmerFactory Default factory instance.
     * @see DimmerFactory
     */
    public static DimmerFactory getDefaultFactory() {
        // A null set through setDefaultFactory is not kept: the next call builds a fresh factory
        // here.
        if (defaultFactory == null) {
            defaultFactory = createDefaultFactory();
        }
        return defaultFactory;
    }

    /**
     * This method can be used to set a new factory instance, which is used,
     * when the method "getDefaultFactory" is called.
     *
     * @param factory
     *            The new default factory instance.
     * @see DimmerFactory
     */
    public static void setDefaultFactory(DimmerFactory factory) {
        defaultFactory = factory;
    }
    
    /**
     * Create the default instance of DimmerFactory.
     * 
     * @return The default factory instance.
     * @see DimmerFactory
     */
    public static DimmerFactory createDefaultFactory() {
        return new DimmerFactory();
    }

    /**
     * Static Method to create the {@link ADevice}, which are mentioned in
     * {@link ADeviceConfiguration}
     * 
     * @param deviceConfiguration
     *            the configuration to create the device
     * @return The new instance of {@link ADevice} or <code>null</code>
     * @see ADevice
     * @see ADeviceConfiguration
     */
    public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
        // Goes through the current default factory, so a subclass installed with setDefaultFactory
        // changes what this static method builds.
        return getDefaultFactory().createInstance(deviceConfiguration);
    }

    /**
     * Method to create the {@link ADevice}, which are mentioned in
     * {@link ADeviceConfiguration}
     * 
     * @param deviceConfiguration
     *            the configuration to create the device
     * @return The new instance of {@link ADevice} or <code>null</code>
     * @see ADevice
     * @see ADeviceConfiguration
     */
    @Override
    public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
        // Dispatch is by getDeviceType, not by the runtime class. Each cast below assumes the
        // configuration class matches its type, otherwise a ClassCastException is thrown. A null
        // configuration throws a NullPointerException here.
        switch (deviceConfiguration.getDeviceType()) {
        case GenericDimmer:
            return createGenericDimmer((GenericDimmerConfiguration) deviceConfiguration);
        case DimmerPriority:
            return createDimmerPriority((DimmerPriorityConfiguration) deviceConfiguration);
        case DimmerPriorityLimitMinimumBrightness:
            return createDimmerLimitMinimumBrightness((DimmerPriorityLimitMinimumBrightnessConfiguration) deviceConfiguration);
        case RGBDimmer:
            return createRGBDimmer((RGBDimmerConfiguration) deviceConfiguration);
        case WhiteLightDimmer:
            return createWhiteLightDimmer((WhiteLightDimmerConfiguration) deviceConfiguration);
        case DimmerPriorityColorTemperature:
            return createDimmerPriorityColorTemperature((DimmerPriorityColorTempErrorDetectConfiguration) deviceConfiguration);
        // Device types not listed above yield null rather than an exception, so callers must check
        // the result.
        default:
            return null;
        }
    }

    /**
     * The colour temperature device is built on top of the priority dimmer. Its sensors are
     * dimmer, priority, colour temperature and error detection, added in that order.
     */
    private ADevice createDimmerPriorityColorTemperature(
        DimmerPriorityColorTempErrorDetectConfiguration deviceConfiguration) {
        // The configuration extends DimmerPriorityConfiguration, so the priority and dimmer
        // sensors come from the shared builders.
        Device defaultDevice = createDimmerPriority(deviceConfiguration);

        ColorTemperatureSensor colorTemperatureSensor = new ColorTemperatureSensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.ColorTemperature, deviceConfiguration.getColorTempId(),
            deviceConfiguration.getColorTempSetting(), colorTemperatureSensor);
        defaultDevice.addSensor(colorTemperatureSensor);

        // The error detection sensor is added last, after the colour temperature sensor.
        ErrorDetection errorDetectionSensor = new ErrorDetection(deviceConfiguration.getDeviceID());
        fillStateSensor(Enumerations.SensorName.ErrorDetection, deviceConfiguration.getErrorModeSensorId(),
            deviceConfiguration.getErrorDetectionState(), errorDetectionSensor);
        defaultDevice.addSensor(errorDetectionSensor);
        return defaultDevice;
    }

    /**
     * Creates an instance of WhiteLightDimmer.
     * 
     * @param deviceConfiguration
     *            the configuration to create the device
     * @return the new device instance.
     */
    private Device createWhiteLightDimmer(WhiteLightDimmerConfiguration deviceConfiguration) {
        // Starts from the basic device, not from createGenericDimmer. The warm white sensor takes
        // the place of the generic dimmer sensor and uses the configuration's own sensor id and
        // value settings.
        Device defaultDevice = createBasicDevice(deviceConfiguration);
        ValueSensor warmWhiteDimmerSensor = new ValueSensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.ValueWarmWhite, deviceConfiguration.getDimmerWarmWhiteSensorId(),
            deviceConfiguration.getDimmerWarmWhiteSettings(), warmWhiteDimmerSensor);
        defaultDevice.addSensor(warmWhiteDimmerSensor);
        ValueSensor coldWhiteDimmerSensor = new ValueSensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.ValueColdWhite, deviceConfiguration.getDimmerColdWhiteSensorId(),
            deviceConfiguration.getDimmerColdWhiteSettings(), coldWhiteDimmerSensor);
        defaultDevice.addSensor(coldWhiteDimmerSensor);
        return defaultDevice;
    }

    /**
     * Creates an instance of RGBDimmer.
     * 
     * @param deviceConfiguration
     *            the configuration to create the device
     * @return the new device instance.
     */
    protected Device createRGBDimmer(RGBDimmerConfiguration deviceConfiguration) {
        // Begins with the generic dimmer sensor, so an RGB device carries four value sensors:
        // dimmer, red, green and blue.
        Device defaultDevice = createGenericDimmer(deviceConfiguration);

        ValueSensor redDimmerSensor = new ValueSensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.ValueRed, deviceConfiguration.getDimmerRedSensorId(),
            deviceConfiguration.getDimmerRedValueSettings(), redDimmerSensor);
        defaultDevice.addSensor(redDimmerSensor);
        ValueSensor greenDimmerSensor = new ValueSensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.ValueGreen, deviceConfiguration.getDimmerGreenSensorId(), deviceConfiguration
            .getDimmerGreenValueSettings(), greenDimmerSensor);
        defaultDevice.addSensor(greenDimmerSensor);
        ValueSensor blueDimmerSensor = new ValueSensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.ValueBlue, deviceConfiguration.getDimmerBlueSensorId(), deviceConfiguration
            .getDimmerBlueValueSettings(), blueDimmerSensor);
        defaultDevice.addSensor(blueDimmerSensor);

        return defaultDevice;
    }

    /**
     * Creates an instance of DimmerLimitMinimumBrightness.
     * 
     * @param deviceConfiguration
     *            the configuration to create the device
     * @return the new device instance.
     */
    protected Device createDimmerLimitMinimumBrightness(DimmerPriorityLimitMinimumBrightnessConfiguration deviceConfiguration) {
        // Built on the priority dimmer, so the device holds dimmer, priority and this limit sensor
        // in that order.
        Device defaultDevice = createDimmerPriority(deviceConfiguration);

        OnSensor limitMinimumBrightnessOnSensor = new OnSensor(deviceConfiguration.getDeviceID());
        // The limit sensor is registered under the sensor name On and told apart by its own sensor
        // id.
        fillStateSensor(Enumerations.SensorName.On, deviceConfiguration.getLimitMinimumBrightnessSensorId(), deviceConfiguration
            .getLimitMinimumBrightnessState(), limitMinimumBrightnessOnSensor);
        defaultDevice.addSensor(limitMinimumBrightnessOnSensor);

        return defaultDevice;
    }

    /**
     * Creates an instance of DimmerPriority.
     * 
     * @param deviceConfiguration
     *            the configuration to create the device
     * @return the new device instance.
     */
    protected Device createDimmerPriority(DimmerPriorityConfiguration deviceConfiguration) {
        // Shared by the priority-based builders, which add their extra sensors after this one.
        Device defaultDevice = createGenericDimmer(deviceConfiguration);

        PrioritySensor sensor = new PrioritySensor(deviceConfiguration.getDeviceID());
        fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(), deviceConfiguration
            .getPriorityState(), sensor);
        defaultDevice.addSensor(sensor);

        return defaultDevice;
    }

    /**
     * Creates an instance of GenericDimmer.
     * 
     * @param deviceConfiguration
     *            the configuration to create the device
     * @return the new device instance.
     */
    protected Device createGenericDimmer(GenericDimmerConfiguration deviceConfiguration) {
        // Every dimmer variant except the white light dimmer adds this dimmer sensor first.
        Device defaultDevice = createBasicDevice(deviceConfiguration);
        DimmerSensor dimmerSensor = new DimmerSensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Dimmer, deviceConfiguration.getSensorId(), deviceConfiguration.getValueSettings(),
            dimmerSensor);
        defaultDevice.addSensor(dimmerSensor);

        return defaultDevice;
    }

}
