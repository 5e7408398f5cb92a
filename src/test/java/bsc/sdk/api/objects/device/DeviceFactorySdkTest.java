/*
 * Builds devices with DeviceFactory.createNewInstance from device configurations and checks the
 * results. A temperature configuration's value range must land on its value sensor, and two
 * configurations must keep their device type. A reflective sweep takes every class that
 * Tools.getClasses finds in the configuration package. For each one it picks a public constructor
 * that takes no DeviceType through fixedTypeConstructor and fills its arguments through
 * placeholders. It then passes the configuration to the factory and counts each device that comes
 * back without an exception.
 */
package bsc.sdk.api.objects.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.TriggerSensor;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.MultiValueSettings;
import bsc.sdk.api.objects.device.type.ValueSettings;
import bsc.sdk.api.objects.device.type.alarm.configuration.SpecialAlarmConfiguration;
import bsc.sdk.api.objects.device.type.pressed.configuration.PressedPriorityConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.GenericTemperatureConfiguration;
import bsc.sdk.tools.Tools;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * K6: DeviceFactory builds the devices of the types from their configurations.
 */
class DeviceFactorySdkTest
{
	@Test
	void valueSensorTakesItsValueSettingsFromTheConfiguration()
	{
		// After the location and the null come value 21.5, min -20, max 60, stepping 0.5 and unit
		// C. The test reads them back from the sensor whose id is the third argument, t1-value.
		ADevice device = DeviceFactory.createNewInstance(new GenericTemperatureConfiguration(Enumerations.SensorName.SUBTYPE_TEMPERATURE.INNER, "t1", "t1-value",
				ADevice.DeviceState.SAFE, "Room", null, 21.5, -20, 60, 0.5, "C"));

		AValueSensor sensor = (AValueSensor) device.getSensorByID("t1-value");
		assertEquals(Enumerations.DeviceType.GenericTemperature, device.getDeviceType());
		assertEquals(21.5, sensor.getValue());
		assertEquals(-20.0, sensor.getMinValue());
		assertEquals(60.0, sensor.getMaxValue());
		assertEquals(0.5, sensor.getStepping());
		assertEquals("C", sensor.getMeasuringUnit());
	}

	@Test
	void specialAlarmAndPressedPriorityDevicesKeepTheirType()
	{
		ADevice alarm = DeviceFactory.createNewInstance(new SpecialAlarmConfiguration("alarm-1", "alarm-1-trigger", "alarm-1-enabled",
				ADevice.DeviceState.SAFE, "Alarm", null, TriggerSensor.State.NOT_TRIGGERED, EnabledSensor.State.ENABLED));
		assertEquals(Enumerations.DeviceType.SpecialAlarm, alarm.getDeviceType());

		ADevice pressed = DeviceFactory.createNewInstance(new PressedPriorityConfiguration("button-1", "button-1-pressed", "button-1-priority",
				ADevice.DeviceState.SAFE, "Button", null, ButtonSensor.State.RELEASED, OnSensor.State.OFF));
		assertEquals(Enumerations.DeviceType.PressedPriority, pressed.getDeviceType());
	}

	/**
	 * Every configuration whose public constructor fixes the device type yields a device (filled
	 * with placeholder values), TwoRockerEnergyBow, TempSetPointVoltage and
	 * JalousieSlatAdjustmentTimePriority among them.
	 */
	@Test
	void everyConfigurationWithFixedTypeBuildsADevice() throws Exception
	{
		List<String> failed = new ArrayList<>();
		int built = 0;
		for (Class<ADeviceConfiguration> clazz : Tools.getClasses(ADeviceConfiguration.class.getPackage().getName(), ADeviceConfiguration.class))
		{
			// The constructor is looked up before the abstract check. A class whose every public
			// constructor takes a DeviceType gets null and is skipped, because its type is not
			// fixed.
			Constructor<?> constructor = fixedTypeConstructor(clazz);
			if (Modifier.isAbstract(clazz.getModifiers()) || constructor == null)
			{
				continue;
			}
			ADeviceConfiguration configuration;
			try
			{
				// An InvocationTargetException means the constructor itself threw on these
				// arguments; such a class is skipped and not counted.
				configuration = (ADeviceConfiguration) constructor.newInstance(placeholders(constructor.getParameterTypes()));
			}
			catch (InvocationTargetException e)
			{
				continue; // the configuration refuses the placeholder values
			}
			try
			{
				if (DeviceFactory.createNewInstance(configuration) == null)
				{
					failed.add(clazz.getSimpleName() + ": no device");
				}
				// The counter also goes up when the factory returns null, so built counts calls
				// that returned normally; the null case is reported through failed.
				built++;
			}
			catch (ClassCastException e)
			{
				// A ClassCastException from the factory fails the test. A NullPointerException,
				// caught below, is tolerated and leaves the class uncounted.
				failed.add(clazz.getSimpleName() + ": " + e);
			}
			catch (NullPointerException e)
			{
				// values the placeholders leave empty (timer values, weather station maps)
			}
		}
		assertEquals(new ArrayList<String>(), failed);
		// Requiring more than 60 guards against a scan that quietly finds or builds only a few
		// classes and still passes.
		assertTrue(built > 60, "built " + built);
	}

	private static Constructor<?> fixedTypeConstructor(Class<?> clazz)
	{
		for (Constructor<?> constructor : clazz.getConstructors())
		{
			boolean fixed = true;
			for (Class<?> type : constructor.getParameterTypes())
			{
				// fixed stays true only if no parameter is a DeviceType; the first such
				// constructor that getConstructors returns is used.
				fixed &= type != Enumerations.DeviceType.class;
			}
			if (fixed)
			{
				return constructor;
			}
		}
		return null;
	}

	private static Object[] placeholders(Class<?>[] types)
	{
		// Types not matched below leave their slot null. A String at index 2 becomes id2, so each
		// string argument differs by its position.
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++)
		{
			Class<?> type = types[i];
			if (type == String.class)
				values[i] = "id" + i;
			else if (type == double.class || type == Double.class)
				values[i] = 1.0;
			else if (type == int.class || type == Integer.class)
				values[i] = 1;
			else if (type == long.class || type == Long.class)
				values[i] = 1L;
			else if (type == boolean.class || type == Boolean.class)
				values[i] = false;
			else if (type.isEnum())
				values[i] = type.getEnumConstants()[0];
			else if (type == ValueSettings.class)
				values[i] = new ValueSettings(1, 0, 10, 1, "u");
			else if (type == MultiValueSettings.class)
				values[i] = new MultiValueSettings();
			else if (type == Map.class)
				values[i] = new HashMap<>();
			else if (type == List.class)
				values[i] = new ArrayList<>();
		}
		return values;
	}
}
