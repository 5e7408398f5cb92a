/*
 * Builds generic meter devices from a GenericMeterConfiguration, through a single shared factory
 * that is created lazily, can be replaced, and is used by createNewInstance. createGenericMeter
 * starts from a base device and adds four sensors in a fixed order: a relay state sensor, a
 * consumption sensor whose class follows the configured subtype, then a high-charge counter and a
 * low-charge counter.
 */
package bsc.sdk.api.objects.device.type.meter;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.on.RelayOn;
import bsc.api.modules.core.model.sensor.value.AMRCollectionSensor;
import bsc.api.modules.core.model.sensor.value.Counter;
import bsc.api.modules.core.model.sensor.value.ElectricitySensor;
import bsc.api.modules.core.model.sensor.value.GasSensor;
import bsc.api.modules.core.model.sensor.value.ThermalSensor;
import bsc.api.modules.core.model.sensor.value.WaterSensor;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.meter.configuration.GenericMeterConfiguration;

public class MeterFactory extends DeviceFactory {

	private static MeterFactory defaultFactory = null;

	public static MeterFactory getDefaultFactory() {
		if (defaultFactory == null)
			defaultFactory = createDefaultFactory();
		return defaultFactory;
	}

	public static void setDefaultFactory(MeterFactory factory) {
		defaultFactory = factory;
	}

	public static MeterFactory createDefaultFactory() {
		return new MeterFactory();
	}

	public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
		return getDefaultFactory().createInstance(deviceConfiguration);
	}

	@Override
	public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
		// Only GenericMeter is handled and every other type returns null. A GenericMeter
		// configuration must be a GenericMeterConfiguration, or the cast throws
		// ClassCastException.
		switch (deviceConfiguration.getDeviceType()) {
		case GenericMeter:
			return createGenericMeter((GenericMeterConfiguration) deviceConfiguration);
		default:
			return null;
		}
	}

	protected Device createGenericMeter(GenericMeterConfiguration deviceConfiguration) {
		Device device = createBasicDevice(deviceConfiguration);

		// add "On" sensor
		RelayOn sensor = new RelayOn(deviceConfiguration.getDeviceID());
		// The relay sensor takes the main sensorId and the configuration's current on/off state.
		fillStateSensor(Enumerations.SensorName.Relay, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(),
				sensor);
		device.addSensor(sensor);

		// add consumption sensor
		AValueSensor consumption;
		// Five subtypes get a dedicated sensor class and any other subtype falls back to a plain
		// Counter. For example, GAS builds a GasSensor, while a subtype outside the listed cases
		// builds a Counter.
		switch (deviceConfiguration.getSensorType()) {
		case AMR_COLLECTION:
			consumption = new AMRCollectionSensor(deviceConfiguration.getDeviceID());
			break;
		case ELECTRICITY:
			consumption = new ElectricitySensor(deviceConfiguration.getDeviceID());
			break;
		case GAS:
			consumption = new GasSensor(deviceConfiguration.getDeviceID());
			break;
		case THERMAL:
			consumption = new ThermalSensor(deviceConfiguration.getDeviceID());
			break;
		case WATER:
			consumption = new WaterSensor(deviceConfiguration.getDeviceID());
			break;
		default:
			consumption = new Counter(deviceConfiguration.getDeviceID());
			break;
		}
		// The sensor name comes from the subtype's parent, so it follows the configured subtype
		// even when the Counter fallback was chosen.
		fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getConsumptionSensorId(), deviceConfiguration.getConsumptionValueSettings(), consumption);
		device.addSensor(consumption);

		// add high and low charge sensor
		Counter highCounter = new Counter(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.HighChargeCounter, deviceConfiguration.getHighChargeSensorId(), deviceConfiguration.getHighChargeValueSettings(), highCounter);
		device.addSensor(highCounter);

		Counter lowCounter = new Counter(deviceConfiguration.getDeviceID());
		fillValueSensor(Enumerations.SensorName.LowChargeCounter, deviceConfiguration.getLowChargeSensorId(), deviceConfiguration.getLowChargeValueSettings(), lowCounter);
		device.addSensor(lowCounter);

		return device;
	}

}
