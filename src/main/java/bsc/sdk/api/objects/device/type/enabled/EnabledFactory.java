/*
 * Builds device objects for simple on/off devices from a GenericEnabledConfiguration. Callers go
 * through the static createNewInstance, which uses a lazily created shared factory that
 * setDefaultFactory can replace. createInstance dispatches on the configuration's device type. The
 * builder takes a basic device from the inherited createBasicDevice, picks a sensor class from the
 * configured subtype, fills it with the sensor id and current state, and attaches it.
 */
package bsc.sdk.api.objects.device.type.enabled;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.enabled.DaylightHarvestingEnabled;
import bsc.api.modules.core.model.sensor.state.enabled.PowerRelayTimerEnabled;
import bsc.api.modules.core.model.sensor.state.enabled.RepeaterEnabled;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.enabled.configuration.GenericEnabledConfiguration;

/**
 * [erzeugt konkrete Instanz eines Ein/Aus Geräts]
 * <p>
 */
public class EnabledFactory extends DeviceFactory {
    /**
     * Shared instance used by the static entry points. It stays null until the first
     * getDefaultFactory call or an explicit setDefaultFactory.
     */
    private static EnabledFactory defaultFactory = null;

    /**
     * @return the defaultFactory
     */
    public static EnabledFactory getDefaultFactory() {
        // The factory is created on first use unless setDefaultFactory already installed one.
        // Setting it back to null makes the next call create a fresh EnabledFactory.
        if (EnabledFactory.defaultFactory == null) {
            EnabledFactory.defaultFactory = EnabledFactory.createDefaultFactory();
        }
        return EnabledFactory.defaultFactory;
    }

    /**
     * @param defaultFactory the defaultFactory to set
     */
    public static void setDefaultFactory(final EnabledFactory defaultFactory) {
        EnabledFactory.defaultFactory = defaultFactory;
    }

    /**
     * Erzeugt Standard Geräte Configuration Factory
     */
    public static EnabledFactory createDefaultFactory() {
        return new EnabledFactory();
    }

    /**
     * Erzeugt neue Instanz des übergebenen Device Typs
     */
    public static ADevice createNewInstance(final ADeviceConfiguration deviceConfiguration) {
        // Delegates through the shared instance, so a subclass installed with setDefaultFactory
        // changes what every static caller gets.
        return EnabledFactory.getDefaultFactory().createInstance(deviceConfiguration);
    }

    /**
     * Erzeugt neue Instanz des übergebenen Typs
     */
    @Override
    public ADevice createInstance(final ADeviceConfiguration deviceConfiguration) {
        // Only GenericEnabled is handled, and any other device type returns null rather than
        // throwing. For GenericEnabled the configuration must really be a
        // GenericEnabledConfiguration, or the cast throws ClassCastException.
        switch (deviceConfiguration.getDeviceType()) {
            case GenericEnabled:
                return this.createGenericEnabled((GenericEnabledConfiguration) deviceConfiguration);
            default:
                return null;
        }
    }

    protected Device createGenericEnabled(final GenericEnabledConfiguration deviceConfiguration) {
        final Device device = this.createBasicDevice(deviceConfiguration);

        EnabledSensor sensor = null;
        // Three subtypes get their own sensor class, and every other subtype falls through to a
        // plain EnabledSensor.
        switch (deviceConfiguration.getSensorType()) {
            case DAYLIGHT_HARVESTING:
                sensor = new DaylightHarvestingEnabled(deviceConfiguration.getDeviceID());
                break;
            case POWER_RELAY:
                sensor = new PowerRelayTimerEnabled(deviceConfiguration.getDeviceID());
                break;
            case REPEATER:
                sensor = new RepeaterEnabled(deviceConfiguration.getDeviceID());
                break;
            default:
                sensor = new EnabledSensor(deviceConfiguration.getDeviceID());
        }
        // The sensor is filled after construction with the name returned by the subtype's
        // getParent, the configured sensor id and the current state. It is attached to the device
        // only after that, so the device never holds an unfilled sensor.
        this.fillStateSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), sensor);
        device.addSensor(sensor);

        return device;
    }
}
