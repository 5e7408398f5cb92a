/*
 * Builds gas devices from gas configurations through a lazily created, replaceable shared factory.
 * createInstance dispatches on the device type. A GenericGas device gets one gas value sensor. A
 * GasLed device is built by reusing the GenericGas builder and then adding an LED state sensor, so
 * it carries both sensors in that order.
 */
package bsc.sdk.api.objects.device.type.gas;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.state.LedSensor;
import bsc.api.modules.core.model.sensor.value.GasSensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.gas.configuration.GenericGasConfiguration;
import bsc.sdk.api.objects.device.type.gas.configuration.LED_GasConfiguration;

/**
 * [erzeugt konkrete Instanz eines Gas Geräts]
 * <p>
 */
public class GasFactory extends DeviceFactory {
    /**
     * Shared instance behind the static entry points. It is null until first requested or set.
     */
    private static GasFactory defaultFactory = null;

    /**
     * @return the defaultFactory
     */
    public static GasFactory getDefaultFactory() {
        // The factory is created lazily on first request unless one was installed with
        // setDefaultFactory.
        if (GasFactory.defaultFactory == null) {
            GasFactory.defaultFactory = GasFactory.createDefaultFactory();
        }
        return GasFactory.defaultFactory;
    }

    /**
     * @param defaultFactory the defaultFactory to set
     */
    public static void setDefaultFactory(final GasFactory defaultFactory) {
        GasFactory.defaultFactory = defaultFactory;
    }

    /**
     * Erzeugt Standard Geräte Configuration Factory
     */
    public static GasFactory createDefaultFactory() {
        return new GasFactory();
    }

    /**
     * Erzeugt neue Instanz des übergebenen Device Typs
     */
    public static ADevice createNewInstance(final ADeviceConfiguration deviceConfiguration) {
        return GasFactory.getDefaultFactory().createInstance(deviceConfiguration);
    }

    /**
     * Erzeugt neue Instanz des übergebenen Typs
     */
    @Override
    public ADevice createInstance(final ADeviceConfiguration deviceConfiguration) {
        // Only GenericGas and GasLed are built, and any other device type returns null. The
        // configuration's class must match its device type, or the cast throws ClassCastException.
        switch (deviceConfiguration.getDeviceType()) {
            case GenericGas:
                return this.createGenericGas((GenericGasConfiguration) deviceConfiguration);
            case GasLed:
                return this.createGasLed((LED_GasConfiguration) deviceConfiguration);
            default:
                return null;
        }
    }

    protected Device createGenericGas(final GenericGasConfiguration deviceConfiguration) {
        final Device device = this.createBasicDevice(deviceConfiguration);

        final GasSensor sensor = new GasSensor(deviceConfiguration.getDeviceID());
        this.fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(), deviceConfiguration.getValueSettings(), sensor);
        device.addSensor(sensor);

        return device;
    }

    /**
     * This works because LED_GasConfiguration extends GenericGasConfiguration, so the gas part is
     * built by the same code. The device then gets the gas value sensor first and the LED sensor
     * second.
     */
    protected Device createGasLed(final LED_GasConfiguration deviceConfiguration) {
        final Device device = this.createGenericGas(deviceConfiguration);

        final LedSensor sensor = new LedSensor(deviceConfiguration.getDeviceID());
        // The LED sensor's name is fixed to LedSensor rather than taken from the gas subtype. Its
        // id and state come from the LED-specific configuration fields.
        this.fillStateSensor(Enumerations.SensorName.LedSensor, deviceConfiguration.getLedSensorID(), deviceConfiguration.getLedSensorState(), sensor);
        device.addSensor(sensor);

        return device;
    }
}
