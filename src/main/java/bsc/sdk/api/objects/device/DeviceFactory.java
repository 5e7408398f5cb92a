/*
 * Builds an ADevice from an ADeviceConfiguration by switching on the configuration's device type
 * and handing it to the matching static per-type factory. A lazily created static default instance
 * backs the static createNewInstance, and setDefaultFactory can replace it, so a subclass's
 * createInstance can take over. Protected helpers copy configuration data into devices and
 * sensors: fillDevice sets the common device fields, while fillValueSensor and fillStateSensor run
 * fillSensor for id and name, then fillValues or fillStates. The public numeric helpers snap a
 * value to the nearest multiple of a stepping and round it to the stepping's number of decimal
 * places.
 */
package bsc.sdk.api.objects.device;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.AStateSensor;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;
import bsc.sdk.api.objects.device.type.alarm.AlarmFactory;
import bsc.sdk.api.objects.device.type.battery.BatteryFactory;
import bsc.sdk.api.objects.device.type.binary.BinaryFactory;
import bsc.sdk.api.objects.device.type.brightness.BrightnessFactory;
import bsc.sdk.api.objects.device.type.bsc.BscFactory;
import bsc.sdk.api.objects.device.type.camera.CameraFactory;
import bsc.sdk.api.objects.device.type.cardswitch.CardSwitchFactory;
import bsc.sdk.api.objects.device.type.container.ContainerFactory;
import bsc.sdk.api.objects.device.type.detection.DetectionFactory;
import bsc.sdk.api.objects.device.type.dimmer.DimmerFactory;
import bsc.sdk.api.objects.device.type.direction.DirectionFactory;
import bsc.sdk.api.objects.device.type.eltako.EltakoFactory;
import bsc.sdk.api.objects.device.type.enabled.EnabledFactory;
import bsc.sdk.api.objects.device.type.gas.GasFactory;
import bsc.sdk.api.objects.device.type.jalousie.JalousieFactory;
import bsc.sdk.api.objects.device.type.keypad.KeypadFactory;
import bsc.sdk.api.objects.device.type.meter.MeterFactory;
import bsc.sdk.api.objects.device.type.multisensor.MultiSensorFactory;
import bsc.sdk.api.objects.device.type.open.OpenFactory;
import bsc.sdk.api.objects.device.type.pc.PCFactory;
import bsc.sdk.api.objects.device.type.pressed.PressedFactory;
import bsc.sdk.api.objects.device.type.roomcontroller.RoomControllerFactory;
import bsc.sdk.api.objects.device.type.setpoint.SetPointFactory;
import bsc.sdk.api.objects.device.type.switches.SwitchFactory;
import bsc.sdk.api.objects.device.type.temperature.TemperatureFactory;
import bsc.sdk.api.objects.device.type.timer.configuration.TimerFactory;
import bsc.sdk.api.objects.device.type.weatherstation.WeatherstationFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * This factory provides the creation of devices from the internal device configuration.
 */
public class DeviceFactory {

    /**
     * Shared instance used by the static entry point; null until the first getDefaultFactory call,
     * or again after setDefaultFactory(null).
     */
    private static DeviceFactory defaultFactory = null;

    public static DeviceFactory getDefaultFactory() {
        // Created on first use, so after setDefaultFactory(null) the next call builds a fresh
        // plain DeviceFactory.
        if (defaultFactory == null) {
            defaultFactory = createDefaultFactory();
        }
        return DeviceFactory.defaultFactory;
    }

    /**
     * Installs the instance that later getDefaultFactory and createNewInstance calls use.
     */
    public static void setDefaultFactory(DeviceFactory factory) {
        DeviceFactory.defaultFactory = factory;
    }

    /**
     * Always returns a new plain DeviceFactory, whatever the current default is.
     */
    public static DeviceFactory createDefaultFactory() {
        return new DeviceFactory();
    }

    /**
     * Dispatches through the current default instance, so an installed subclass's createInstance
     * override is the one called.
     */
    public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
        return getDefaultFactory().createInstance(deviceConfiguration);
    }

    /**
     * Returns null for a null configuration or for a device type that no case lists; otherwise it
     * returns whatever the matching type factory builds.
     */
    public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
        if (deviceConfiguration == null) {
            return null;
        }
        // Create the correct device based on the type.
        switch (deviceConfiguration.getDeviceType()) {
            // The default case is written first, but Java tries every case label before falling
            // back to it, so only unlisted types reach it and get null. A null device type would
            // throw NullPointerException at the switch instead.
            default:
                // Unknown
                return null;
            case SystemDevice:
                return BscFactory.createNewInstance(deviceConfiguration);
            case ActorContainer:
                return ContainerFactory.createNewInstance(deviceConfiguration);
            // Throughout this switch, stacked labels fall through to one shared return, so every
            // listed type in a group goes to the same factory.
            case Timer:
            case TimerControl:
                return TimerFactory.createNewInstance(deviceConfiguration);
            case FGSM14:
                return EltakoFactory.createNewInstance(deviceConfiguration);
            // Detection only
            case GenericCheck:
            case GenericDetection:
            case GenericOilWater:
            case DetectionMode:
            // DetectionBattery and DetectionVoltage go to DetectionFactory, not BatteryFactory.
            case DetectionBattery:
            case DetectionVoltage:
            case DetectionVoltagePushbutton:
            case SmokeDetection2ndChannelRelais:
            case SmokeDetection:
                return DetectionFactory.createNewInstance(deviceConfiguration);
            case GenericCardSwitch:
                return CardSwitchFactory.createNewInstance(deviceConfiguration);
            case GenericEnabled:
                return EnabledFactory.createNewInstance(deviceConfiguration);
            case PressedPriority:
                return PressedFactory.createNewInstance(deviceConfiguration);
            // Alarm only devices
            case GenericAlarm:
            case AlarmRelay:
            case SpecialAlarm:
            case AlarmSiren:
            case Smartguard_Window:
                return AlarmFactory.createNewInstance(deviceConfiguration);
            case GenericGas:
            case GasLed:
                return GasFactory.createNewInstance(deviceConfiguration);
            case BinaryBattery:
            case GenericBinary:
            // SetpointBattery goes to BinaryFactory, not SetPointFactory.
            case SetpointBattery:
                return BinaryFactory.createNewInstance(deviceConfiguration);
            // Battery Alarm only status
            case GenericBatteryCheck:
            case VoltageBatteryCheck:
                return BatteryFactory.createNewInstance(deviceConfiguration);
            case GenericVentilationControl:
            case GenericHeaterControl:
            case GenericHeaterValveControl:
            case SetpointHeaterControl:
            case PriorityHeaterControl:
            // HeaterControlDetection is grouped with the room controllers, not with
            // DetectionFactory.
            case HeaterControlDetection:
            case HeaterControlThreeStatePriority:
                return RoomControllerFactory.createNewInstance(deviceConfiguration);
            case SetPoint:
            case SetPointOperatingMode:
            case SetPointOperatingModePriority:
            case SetPointOperatingModeRestriction:
            case SetPointOperatingModeRestrictionPriority:
            case SetPointPriority:
                return SetPointFactory.createNewInstance(deviceConfiguration);
            // Weatherstation
            case WeatherstationElsner:
            case WeatherstationEltako:
                return WeatherstationFactory.createNewInstance(deviceConfiguration);
            case GenericMeter:
                return MeterFactory.createNewInstance(deviceConfiguration);
            case Camera:
                return CameraFactory.createNewInstance(deviceConfiguration);
            case RGBDimmer:
            case DimmerPriority:
            case GenericDimmer:
            case DimmerPriorityLimitMinimumBrightness:
            case WhiteLightDimmer:
            case DimmerPriorityColorTemperature:
                return DimmerFactory.createNewInstance(deviceConfiguration);
            // Brightness devices
            case BrightnessVoltage:
            // Types that combine brightness with detection or voltage are built by
            // BrightnessFactory.
            case BrightnessVoltageDetection:
            case GenericBrightness:
            case BrightnessDetection:
                return BrightnessFactory.createNewInstance(deviceConfiguration);
            case JalousiePriority:
            case JalousieSlatAdjustmentDirectionTimePriority:
            case JalousieSlatAdjustmentTimePriority:
            case JalousieAlignmentPriority:
            case SwitchJalousie:
            case GenericJalousie:
                return JalousieFactory.createNewInstance(deviceConfiguration);
            case GenericOnPriority:
            case SceneSwitch:
            case TwoRocker:
            case GenericOn:
            case SwitchEnergyBow:
            case TwoRockerEnergyBow:
                return SwitchFactory.createNewInstance(deviceConfiguration);
            case GenericWindow:
            case GenericOpen:
            case GenericLock:
            case OpenBattery:
            case OpenVoltage:
            case WindowBattery:
            case WindowBatteryAlarm:
            case WindowVoltage:
            // All window, open and lock variants, including the battery and voltage ones, go to
            // OpenFactory.
            case WindowVoltageVibration:
                return OpenFactory.createNewInstance(deviceConfiguration);
            // Temperature
            case TempButton:
            case TempCO2:
            case TempCO2Humidity:
            case TempDetection:
            case TempHumidity:
            case TempHumidityHSetPoint:
            case TempHumidityVoltage:
            case TempSetPoint:
            case TempSetPointButton:
            case TempSetPointButtonFan:
            case TempSetPointFan:
            case TempSetPointFanDetection:
            case TempSetPointPriority:
            case TempSetPointPriorityPercentage:
            case TempSetPointDayNight:
            case TempSetPointDetection:
            case TempSetPointDetectionOn:
            case TempSetPointHumidity:
            case TempSetPointHumidityButton:
            case TempSetPointSlideSwitch:
            case TempSetPointSummerSettingWindowHeatPresence:
            case TempSetPointWindow:
            case TempSetPointWindowBattery:
            case GenericTemperature:
            case TempSetPointRelayAndOrPriority:
            case TempSetPointVoltage:
                // Every type in the temperature group ends here, including the setpoint, humidity
                // and CO2 combinations.
                return TemperatureFactory.createNewInstance(deviceConfiguration);
            case MultiSensorAcceleration:
                return MultiSensorFactory.createNewInstance(deviceConfiguration);
            case PC:
            case PCGroup:
                return PCFactory.createNewInstance(deviceConfiguration);
            case F6TFKeypad:
                return KeypadFactory.createNewInstance(deviceConfiguration);
            // KeySwitch is built by DirectionFactory.
            case KeySwitch:
                return DirectionFactory.createNewInstance(deviceConfiguration);
        }
    }

    /**
     * Builds a plain core Device of the configuration's type and copies the common fields into it.
     * Unlike createInstance it does not dispatch by type, and a null configuration throws
     * NullPointerException.
     */
    protected Device createBasicDevice(ADeviceConfiguration deviceConfiguration) {
        Device device = new Device(deviceConfiguration.getDeviceType());
        fillDevice(deviceConfiguration, device);
        return device;
    }

    /**
     * Copies name, id, group ids, state and actor flag straight from the configuration getters,
     * with no null checks.
     */
    protected void fillDevice(ADeviceConfiguration deviceConfiguration, ADevice device) {
        device.setName(deviceConfiguration.getName());
        device.setDeviceID(deviceConfiguration.getDeviceID());
        device.setGrpIDs(deviceConfiguration.getGrpIDs());
        device.setState(deviceConfiguration.getState());
        device.setActuator(deviceConfiguration.isActor());
    }

    /**
     * The id is checked and set before the name, so a null name throws after the sensor id has
     * already been assigned. The stored name is the enum constant's name(), so a constant X gives
     * the name "X".
     */
    protected void fillSensor(Enumerations.SensorName sensorName, String sensorId, ISensor sensor) {
        sensor.setSensorID(Objects.requireNonNull(sensorId, "sensorId must not be null!"));
        sensor.setName(Objects.requireNonNull(sensorName, "sensorName must not be null!").name());
    }

    /**
     * Same result as fillSensor followed by fillValues(valueSettings, sensor); a null
     * valueSettings throws only after id and name are set.
     */
    protected void fillValueSensor(Enumerations.SensorName sensorName, String sensorId, ValueSettings valueSettings, AValueSensor sensor) {
        fillSensor(sensorName, sensorId, sensor);
        fillValues(valueSettings.getCurrentValue(), valueSettings.getMaxValue(), valueSettings.getMinValue(), valueSettings.getStepping(), valueSettings.getMeasuringUnit(), sensor);
    }

    /**
     * Unpacks ValueSettings into the primitive overload; a null valueSettings throws
     * NullPointerException at the first getter.
     */
    protected void fillValues(ValueSettings valueSettings, AValueSensor sensor) {
        fillValues(valueSettings.getCurrentValue(), valueSettings.getMaxValue(), valueSettings.getMinValue(), valueSettings.getStepping(), valueSettings.getMeasuringUnit(), sensor);
    }

    /**
     * Clamps currentValue into [minValue, maxValue] before storing it: with min 0 and max 100, 120
     * becomes 100, -5 becomes 0 and 42 stays 42. The max test runs first, so when min exceeds max,
     * a value at or above max still becomes max. NaN fails both tests and passes through. The
     * value is not snapped to the stepping here.
     */
    protected void fillValues(double currentValue, double maxValue, double minValue, double stepping, String measuringUnit, AValueSensor sensor) {
        if (currentValue >= maxValue) {
            currentValue = maxValue;
        } else if (currentValue <= minValue) {
            currentValue = minValue;
        }
        sensor.setValue(currentValue);
        sensor.setMaxValue(maxValue);
        sensor.setMinValue(minValue);
        // A null unit throws after value, max and min have been written, and stepping is then
        // never set.
        sensor.setMeasuringUnit(Objects.requireNonNull(measuringUnit, "measureingUnit must not be null!"));
        sensor.setStepping(stepping);
    }

    /**
     * Sets id and name as fillSensor does, then the state; currentState may be null, because
     * fillStates stores it without a check.
     */
    protected <T extends Enum<T>> void fillStateSensor(Enumerations.SensorName sensorName, String sensorId, T currentState, AStateSensor<T> sensor) {
        fillSensor(sensorName, sensorId, sensor);
        fillStates(currentState, sensor);
    }

    protected <T extends Enum<T>> void fillStates(T currentState, AStateSensor<T> sensor) {
        sensor.setState(currentState);
    }

    /**
     * scales any given value to the next stepping. Scaling up or down depends on the given value and its remainder
     *
     * @param value    the value to scale to the next stepping
     * @param stepping the stepping of the value sensor
     */
    public double scaleValueToStepping(double value, double stepping) {

        // The precision taken from the stepping drives both roundings below, e.g. stepping 0.5
        // gives one decimal place.
        int steppingPrecision = getDoublePrecision(stepping);

        // Create some values which need to be calculated
        int quotient = (int) Math.floor(value / stepping);
        // floor rather than truncation keeps mod in [0, stepping) for a positive stepping even
        // when value is negative: -7.3 with stepping 0.5 gives quotient -15 and mod 0.2.
        double mod = value - (stepping * quotient);
        // Rounding mod to the stepping's precision removes binary error, e.g. 7.3 - 7.0 is just
        // below 0.3 and becomes 0.3, before the comparison.
        mod = roundDoubleWithPrecision(mod, steppingPrecision);

        // Check the rounding
        double roundingDirectionValue = stepping - mod;

        // So we use the mod to scale
        double result = stepping * quotient;
        // Steps up when the distance to the next step is not larger than the remainder. For 7.3
        // with stepping 0.5, mod 0.3 exceeds the distance 0.2, so the result is 7.0 + 0.5 = 7.5,
        // while 7.2 gives 7.0. Exact halves go up, e.g. 7.5 with stepping 1 gives 8.0.
        if (roundingDirectionValue <= mod) {
            result = result + stepping;
        }

        // The final rounding removes error from stepping * quotient, e.g. 0.1 * 3 is
        // 0.30000000000000004 in doubles and comes back as 0.3.
        return roundDoubleWithPrecision(result, steppingPrecision);
    }

    /*
     * Determine the precision of the given stepping value
     */
    public int getDoublePrecision(double stepping) {
        // Counts characters after the point in Double.toString of the absolute value: 0.5 gives 1,
        // 0.25 gives 2, and 1.0 gives 1, because that string always has a fractional digit. For
        // magnitudes the string writes in scientific notation, the exponent text is counted too,
        // e.g. 1.0E-4 gives 4.
        String textRepresentation = Double.toString(Math.abs(stepping));
        int dividerPos = textRepresentation.indexOf(".") + 1;
        // indexOf yields -1 when there is no point, which makes dividerPos 0; this happens for
        // "Infinity" and "NaN", which both give 0.
        if (dividerPos > 0) {
            // Number of characters after the decimal point
            return textRepresentation.length() - dividerPos;
        } else {
            return 0;
        }
    }

    public double roundDoubleWithPrecision(double value, int precision) {
        // A negative precision is rejected with an IllegalArgumentException that carries no
        // message.
        if (precision < 0) {
            throw new IllegalArgumentException();
        }
        // new BigDecimal(double) keeps the exact binary value, so a decimal stored slightly below
        // a half rounds down: 2.675 at precision 2 gives 2.67. NaN or infinite values throw
        // NumberFormatException here.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(precision, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

}
