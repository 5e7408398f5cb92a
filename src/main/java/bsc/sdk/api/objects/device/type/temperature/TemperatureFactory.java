/*
 * Builds sensor-equipped Device objects for temperature device types from their configuration
 * objects, and keeps one shared default factory that the static entry point routes through.
 * createInstance switches on the configuration's device type, casts the configuration to the
 * matching configuration class and calls one builder for that type. The builders are layered: each
 * starts by calling a simpler builder (most chains end in createGenericTemperature, which calls
 * the inherited createBasicDevice) and then appends its own sensors. A device's sensors are
 * therefore added base first, for example temperature, then set point, then any extras. Protected
 * builders can be overridden, and because builders call each other on this instance, an override
 * also changes every device type built on top of it.
 */
package bsc.sdk.api.objects.device.type.temperature;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.Device;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.ACNFSlideSwitch;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.api.modules.core.model.sensor.state.DayNightSensor;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.FanSpeedStateSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.api.modules.core.model.sensor.state.check.BatteryCheck;
import bsc.api.modules.core.model.sensor.state.detection.EmptyDetection;
import bsc.api.modules.core.model.sensor.state.detection.ErrorDetection;
import bsc.api.modules.core.model.sensor.state.detection.HeatDetection;
import bsc.api.modules.core.model.sensor.state.detection.HeatingDetection;
import bsc.api.modules.core.model.sensor.state.detection.LeckageDetection;
import bsc.api.modules.core.model.sensor.state.detection.ManometerSetpointDetection;
import bsc.api.modules.core.model.sensor.state.detection.MinDetection;
import bsc.api.modules.core.model.sensor.state.detection.MoistureDetection;
import bsc.api.modules.core.model.sensor.state.detection.MotionDetection;
import bsc.api.modules.core.model.sensor.state.detection.OccupancyDetection;
import bsc.api.modules.core.model.sensor.state.detection.PresenceDetection;
import bsc.api.modules.core.model.sensor.state.detection.RainDetection;
import bsc.api.modules.core.model.sensor.state.detection.SmokeDetection;
import bsc.api.modules.core.model.sensor.state.detection.VoltageDetection;
import bsc.api.modules.core.model.sensor.state.detection.WaterDetection;
import bsc.api.modules.core.model.sensor.state.on.PrioritySensor;
import bsc.api.modules.core.model.sensor.state.on.RelayOn;
import bsc.api.modules.core.model.sensor.value.ElectricitySensor;
import bsc.api.modules.core.model.sensor.value.HumintySensor;
import bsc.api.modules.core.model.sensor.value.SetPointSensor;
import bsc.api.modules.core.model.sensor.value.TempSensor;
import bsc.api.modules.core.model.sensor.value.ValueSensor;
import bsc.api.modules.core.model.sensor.value.gas.CO2Sensor;
import bsc.api.modules.core.model.sensor.value.temp.InnerTemp;
import bsc.api.modules.core.model.sensor.value.temp.OutherTemp;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.GenericTemperatureConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempButtonConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempCO2Configuration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempCO2HumidityConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempDetectionConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempHumidityConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempHumidityHSetPointConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempHumidityVoltageConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointButtonConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointButtonFanConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointDayNightConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointDetectionConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointDetectionOnConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointFanConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointFanDetectionConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointHumidityButtonConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointHumidityConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointPriorityConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointPriorityPercentageConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointSlideSwitchConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointVoltageConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointWindowBatteryConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetPointWindowConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetpointRelayConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetpointRelayPriorityConfiguration;
import bsc.sdk.api.objects.device.type.temperature.configuration.TempSetpointRelayPriorityErrorDeviceConfiguration;

/**
 * The Class TemperatureFactory.
 */
public class TemperatureFactory extends DeviceFactory {

    /**
     * The default factory
     */
    private static TemperatureFactory defaultFactory = null;

    /**
     * Returns the default factory, creating it on first use.
     *
     * @return the default factory.
     */
    public static TemperatureFactory getDefaultFactory() {
        // The factory is created lazily on the first call while the field is null. A factory
        // installed earlier through setDefaultFactory is returned as is, and nothing here
        // synchronizes that first creation.
        if (defaultFactory == null) {
            defaultFactory = createDefaultFactory();
        }
        return defaultFactory;
    }

    /**
     * Set a factory for temperature devices
     *
     * @param factory The factory for temperature devices
     */
    public static void setDefaultFactory(TemperatureFactory factory) {
        // Replaces the shared factory used by getDefaultFactory and createNewInstance, so a
        // subclass installed here takes over all later static creation. Passing null makes the
        // next getDefaultFactory call build a fresh plain TemperatureFactory.
        defaultFactory = factory;
    }

    /**
     * Create a default factory.
     *
     * @return the default factory.
     */
    public static TemperatureFactory createDefaultFactory() {
        // Always returns a new plain instance and never touches the shared field, so subclasses
        // that want to be the default must be installed through setDefaultFactory.
        return new TemperatureFactory();
    }

    /**
     * Creates the new instance of ADevice from configuration.
     *
     * @param deviceConfiguration the device configuration
     * @return the ADevice instance
     */
    public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration) {
        // Goes through getDefaultFactory rather than a new factory, so any overridden builders of
        // an installed subclass are used for every device created this way.
        return getDefaultFactory().createInstance(deviceConfiguration);
    }

    /**
     * Creates a new instance for ADeviceConfiguration
     *
     * @param deviceConfiguration the device configuration
     * @return a instance of ADevice
     */
    @Override
    public ADevice createInstance(ADeviceConfiguration deviceConfiguration) {
        // The configuration object must be an instance of the class matching its device type, or
        // the cast in the chosen branch throws ClassCastException. A null device type makes the
        // enum switch throw NullPointerException.
        switch (deviceConfiguration.getDeviceType()) {
            case TempButton:
                return createTempButton((TempButtonConfiguration) deviceConfiguration);
            case TempCO2:
                return createTempCO2((TempCO2Configuration) deviceConfiguration);
            case TempCO2Humidity:
                return createTempCO2Humidity((TempCO2HumidityConfiguration) deviceConfiguration);
            case TempDetection:
                return createTempDetection((TempDetectionConfiguration) deviceConfiguration);
            case TempHumidity:
                return createTempHumidity((TempHumidityConfiguration) deviceConfiguration);
            case TempHumidityHSetPoint:
                return createTempHumidityHSetPoint((TempHumidityHSetPointConfiguration) deviceConfiguration);
            case TempHumidityVoltage:
                return createTempHumidityVoltage((TempHumidityVoltageConfiguration) deviceConfiguration);
            // Two device types share one builder, so a TempSetPointRelayAndOrPriority
            // configuration only gets relay, priority or error sensors through the instanceof
            // checks inside createTempSetPoint. It must also be castable to
            // TempSetPointConfiguration.
            case TempSetPoint:
            case TempSetPointRelayAndOrPriority:
                return createTempSetPoint((TempSetPointConfiguration) deviceConfiguration);
            case TempSetPointButton:
                return createTempSetPointButton((TempSetPointButtonConfiguration) deviceConfiguration);
            case TempSetPointButtonFan:
                return createTempSetPointButtonFan((TempSetPointButtonFanConfiguration) deviceConfiguration);
            case TempSetPointFan:
                return createTempSetPointFan((TempSetPointFanConfiguration) deviceConfiguration);
            case TempSetPointFanDetection:
                return createTempSetPointFanDetection((TempSetPointFanDetectionConfiguration) deviceConfiguration);
            case TempSetPointPriority:
                return createTempSetPointPriority((TempSetPointPriorityConfiguration) deviceConfiguration);
            case TempSetPointPriorityPercentage:
                return createTempSetPointPriorityPercentage((TempSetPointPriorityPercentageConfiguration) deviceConfiguration);
            case TempSetPointVoltage:
                return createTempSetPointVoltage((TempSetPointVoltageConfiguration) deviceConfiguration);

            case TempSetPointDayNight:
                return createTempSetPointDayNight((TempSetPointDayNightConfiguration) deviceConfiguration);
            case TempSetPointDetection:
                return createTempSetPointDetection((TempSetPointDetectionConfiguration) deviceConfiguration);
            case TempSetPointDetectionOn:
                return createTempSetPointOnDetection((TempSetPointDetectionOnConfiguration) deviceConfiguration);
            case TempSetPointHumidity:
                return createTempSetPointHumidity((TempSetPointHumidityConfiguration) deviceConfiguration);
            case TempSetPointHumidityButton:
                return createTempSetPointHumidityButton((TempSetPointHumidityButtonConfiguration) deviceConfiguration);
            case TempSetPointSlideSwitch:
                return createTempSetPointSlideSwitch((TempSetPointSlideSwitchConfiguration) deviceConfiguration);
            case TempSetPointWindow:
                return createTempSetPointWindow((TempSetPointWindowConfiguration) deviceConfiguration);
            case TempSetPointWindowBattery:
                return createTempSetPointWindowBattery((TempSetPointWindowBatteryConfiguration) deviceConfiguration);
            case GenericTemperature:
                return createGenericTemperature((GenericTemperatureConfiguration) deviceConfiguration);
        }
        // Any device type without a case above produces null rather than an exception, so callers
        // must check the result before using it.
        return null;
    }

    /**
     * Builds a set-point device and then adds a slide-switch state sensor. The sensors end up
     * ordered temperature, set point, any relay, priority or error sensors that createTempSetPoint
     * adds, then the slide switch.
     */
    private Device createTempSetPointSlideSwitch(TempSetPointSlideSwitchConfiguration deviceConfiguration) {
        Device device = createTempSetPoint(deviceConfiguration);

        ACNFSlideSwitch sensor = new ACNFSlideSwitch(deviceConfiguration.getDeviceID());
        // Unlike the other state sensors in this class, the slide-switch sensor type is passed to
        // fillStateSensor directly instead of through getParent().
        fillStateSensor(deviceConfiguration.getSlideSwitchSensorType(), deviceConfiguration.getSlideSwitchSensorId(), deviceConfiguration.getSlideSwitchState(), sensor);
        device.addSensor(sensor);

        return device;
    }

    /**
     * Builds on createTempSetPointHumidity, so the button sensor comes after temperature, set
     * point, any relay, priority or error sensors, and humidity.
     */
    private Device createTempSetPointHumidityButton(TempSetPointHumidityButtonConfiguration deviceConfiguration) {
        Device device = createTempSetPointHumidity(deviceConfiguration);

        ButtonSensor sensor = new ButtonSensor(deviceConfiguration.getDeviceID());
        // The button type's parent value is passed as the sensor name argument, where other
        // builders pass a fixed Enumerations.SensorName constant.
        fillStateSensor(deviceConfiguration.getButtonSensorType().getParent(), deviceConfiguration.getButtonSensorId(), deviceConfiguration.getButtonState(), sensor);
        device.addSensor(sensor);

        return device;
    }

    /**
     * Builds on the plain temperature device only, so there is no set-point sensor: the result
     * holds the temperature sensor followed by one button sensor.
     */
    private Device createTempButton(TempButtonConfiguration deviceConfiguration) {
        Device device = createGenericTemperature(deviceConfiguration);
        ButtonSensor sensor = new ButtonSensor(deviceConfiguration.getDeviceID());
        fillStateSensor(deviceConfiguration.getButtonSensorType().getParent(), deviceConfiguration.getButtonSensorId(), deviceConfiguration.getButtonState(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Adds one fan-speed state sensor after everything createTempSetPoint adds.
     */
    private Device createTempSetPointFan(TempSetPointFanConfiguration deviceConfiguration) {
        Device device = createTempSetPoint(deviceConfiguration);
        FanSpeedStateSensor sensor = new FanSpeedStateSensor(deviceConfiguration.getDeviceID());
        fillStateSensor(deviceConfiguration.getFanSensorType().getParent(), deviceConfiguration.getFanSensorId(), deviceConfiguration.getFanState(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Builds a set-point device and then adds two state sensors, fan first and detection second.
     * Both are created before either is filled, but they are attached in that fixed order.
     */
    private Device createTempSetPointFanDetection(TempSetPointFanDetectionConfiguration deviceConfiguration) {
        Device device = createTempSetPoint(deviceConfiguration);
        FanSpeedStateSensor fanSensor = new FanSpeedStateSensor(deviceConfiguration.getDeviceID());
        // A plain DetectionSensor is always used here, whatever the detection type; only the
        // type's parent value is passed on as the sensor name.
        DetectionSensor detectionSensor = new DetectionSensor(deviceConfiguration.getDeviceID());


        fillStateSensor(deviceConfiguration.getFanSensorType().getParent(), deviceConfiguration.getFanSensorId(), deviceConfiguration.getFanState(), fanSensor);
        device.addSensor(fanSensor);

        fillStateSensor(deviceConfiguration.getDetectionSensorType().getParent(), deviceConfiguration.getDetectionSensorId(), deviceConfiguration.getDetectionCurrentState(), detectionSensor);
        device.addSensor(detectionSensor);
        return device;
    }

    /**
     * Shared by createTempSetPointButtonFan, so changing the button sensor here also changes the
     * sensor added by that builder.
     */
    private Device createTempSetPointButton(TempSetPointButtonConfiguration deviceConfiguration) {
        Device device = createTempSetPoint(deviceConfiguration);
        ButtonSensor sensor = new ButtonSensor(deviceConfiguration.getDeviceID());


        fillStateSensor(deviceConfiguration.getButtonSensorType().getParent(), deviceConfiguration.getButtonSensorId(), deviceConfiguration.getButtonState(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Reuses the set-point button builder, so the sensors come in the order temperature, set
     * point, any relay, priority or error sensors, button, and finally fan speed.
     */
    private Device createTempSetPointButtonFan(TempSetPointButtonFanConfiguration deviceConfiguration) {
        Device device = createTempSetPointButton(deviceConfiguration);
        FanSpeedStateSensor sensor = new FanSpeedStateSensor(deviceConfiguration.getDeviceID());

        fillStateSensor(deviceConfiguration.getFanSensorType().getParent(), deviceConfiguration.getFanSensorId(), deviceConfiguration.getFanState(), sensor);
        device.addSensor(sensor);

        return device;
    }

    /**
     * Implementation to create GenericTemperature device
     *
     * @param deviceConfiguration configuration
     * @return Device instance of GenericTemperature
     */
    protected Device createGenericTemperature(GenericTemperatureConfiguration deviceConfiguration) {
        // Every builder in this class ends up calling this method, so the basic device and its
        // temperature sensor are always the first things set up. The base fields come from the
        // inherited createBasicDevice.
        Device device = createBasicDevice(deviceConfiguration);
        AValueSensor sensor;
        // Picks the concrete sensor class from the configured sensor type. A null sensor type
        // throws NullPointerException here, before any sensor is added.
        switch (deviceConfiguration.getSensorType()) {
            case INNER:
                sensor = new InnerTemp(deviceConfiguration.getDeviceID());
                break;
            case OUTER:
                sensor = new OutherTemp(deviceConfiguration.getDeviceID());
                break;
            // Any type other than INNER or OUTER falls back to a general TempSensor. The value is
            // still filled using that type's parent value as the name.
            default:
                sensor = new TempSensor(deviceConfiguration.getDeviceID());
                break;
        }
        // fillValueSensor applies the configured sensor id and value settings to the newly created
        // sensor before it is attached to the device.
        fillValueSensor(deviceConfiguration.getSensorType().getParent(), deviceConfiguration.getSensorId(), deviceConfiguration.getValueSettings(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create the TempSetPointWindowBattery device
     *
     * @param deviceConfiguration configuration
     * @return Device Instance of TempSetPointWindowBattery
     */
    protected Device createTempSetPointWindowBattery(TempSetPointWindowBatteryConfiguration deviceConfiguration) {
        // Builds a window set-point device first, so the battery check is the last sensor, after
        // the window sensor.
        Device device = createTempSetPointWindow(deviceConfiguration);

        BatteryCheck sensor = new BatteryCheck(deviceConfiguration.getDeviceID());
        // The name is the fixed Battery constant rather than one taken from a sensor type in the
        // configuration.
        fillStateSensor(Enumerations.SensorName.Battery, deviceConfiguration.getBatterySensorId(), deviceConfiguration.getBatteryCurrentState(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create TempHumidityHSetPoint device
     *
     * @param deviceConfiguration configuration
     * @return Device instance of TempHumidityHSetPoint
     */
    protected Device createTempHumidityHSetPoint(TempHumidityHSetPointConfiguration deviceConfiguration) {
        // Builds on createTempHumidity, not on createTempSetPoint, so the relay, priority and
        // error checks there are never applied to this type. Its set point is a separate humidity
        // set point.
        Device device = createTempHumidity(deviceConfiguration);

        SetPointSensor sensor = new SetPointSensor(deviceConfiguration.getDeviceID());
        // The fixed SetPoint name is used with the configuration's humidity set-point id and value
        // settings.
        fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.gethSetPointSensorId(), deviceConfiguration.gethSetPointValueSettings(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create TempHumidityVoltage device
     *
     * @param deviceConfiguration configuration
     * @return Device instance of TempHumidityVoltage
     */
    protected Device createTempHumidityVoltage(TempHumidityVoltageConfiguration deviceConfiguration) {
        // The voltage value sensor comes after the temperature and humidity sensors that
        // createTempHumidity adds.
        Device device = createTempHumidity(deviceConfiguration);
        ElectricitySensor sensor = new ElectricitySensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Voltage, deviceConfiguration.getVoltageSensorId(), deviceConfiguration.getVoltageValueSettings(), sensor);
        device.addSensor(sensor);
        return device;
    }


    /**
     * Implementation to create TempSetPointWindow device
     *
     * @param deviceConfiguration configuration
     * @return Device instance of TempSetPointWindow
     */
    protected Device createTempSetPointWindow(TempSetPointWindowConfiguration deviceConfiguration) {
        // Also serves as the base for createTempSetPointWindowBattery, so changes to the window
        // sensor here affect both device types.
        Device device = createTempSetPoint(deviceConfiguration);

        WindowSensor sensor = new WindowSensor(deviceConfiguration.getDeviceID());
        fillStateSensor(Enumerations.SensorName.Window, deviceConfiguration.getWindowSensorId(), deviceConfiguration.getWindowCurrentState(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create TempSetPointHumidity device
     *
     * @param deviceConfiguration configuration
     * @return Device instance of TempSetPointHumidity
     */
    protected Device createTempSetPointHumidity(TempSetPointHumidityConfiguration deviceConfiguration) {
        // Also the base for createTempSetPointHumidityButton. The humidity sensor follows the
        // set-point sensor and any relay, priority or error sensors that createTempSetPoint adds.
        Device device = createTempSetPoint(deviceConfiguration);

        HumintySensor sensor = new HumintySensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Humidity, deviceConfiguration.getHumiditySensorId(), deviceConfiguration.getHumidityValueSettings(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create TempSetPointDetection device
     *
     * @param deviceConfiguration configuration
     * @return Device instance of TempSetPointDetection
     */
    protected Device createTempSetPointDetection(TempSetPointDetectionConfiguration deviceConfiguration) {
        // The detection class chosen below only decides which sensor subclass is created. The
        // name, id and state still come from the configuration through fillStateSensor.
        Device device = createTempSetPoint(deviceConfiguration);
        DetectionSensor sensor;
        // A null detection type throws NullPointerException at this switch, after the set-point
        // sensors have already been added to the local device.
        switch (deviceConfiguration.getDetectionSensorType()) {
            case EMPTY:
                sensor = new EmptyDetection(deviceConfiguration.getDeviceID());
                break;
            case HEATING:
                sensor = new HeatingDetection(deviceConfiguration.getDeviceID());
                break;
            case LECKAGE:
                sensor = new LeckageDetection(deviceConfiguration.getDeviceID());
                break;
            case MANOMETER_SETPOINT:
                sensor = new ManometerSetpointDetection(deviceConfiguration.getDeviceID());
                break;
            case MIN:
                sensor = new MinDetection(deviceConfiguration.getDeviceID());
                break;
            case MOISTURE:
                sensor = new MoistureDetection(deviceConfiguration.getDeviceID());
                break;
            case MOTION:
                sensor = new MotionDetection(deviceConfiguration.getDeviceID());
                break;
            case OCCUPANCY:
                sensor = new OccupancyDetection(deviceConfiguration.getDeviceID());
                break;
            case PRESENCE:
                sensor = new PresenceDetection(deviceConfiguration.getDeviceID());
                break;
            case RAIN:
                sensor = new RainDetection(deviceConfiguration.getDeviceID());
                break;
            case VOLTAGE:
                sensor = new VoltageDetection(deviceConfiguration.getDeviceID());
                break;
            case WATER:
                sensor = new WaterDetection(deviceConfiguration.getDeviceID());
                break;

            case SMOKE:
                sensor = new SmokeDetection(deviceConfiguration.getDeviceID());
                break;

            // Any type without its own case here, including values listed only in
            // createTempDetection, gets a plain DetectionSensor.
            default:
                sensor = new DetectionSensor(deviceConfiguration.getDeviceID());
                break;
        }
        // The detection type's parent value is passed as the sensor name for whichever sensor
        // class was chosen above.
        fillStateSensor(deviceConfiguration.getDetectionSensorType().getParent(), deviceConfiguration.getDetectionSensorId(), deviceConfiguration.getDetectionCurrentState(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Builds the full set-point detection device first, so the on-state sensor is always appended
     * after the detection sensor.
     */
    private Device createTempSetPointOnDetection(TempSetPointDetectionOnConfiguration deviceConfiguration) {
        Device device = createTempSetPointDetection(deviceConfiguration);

        OnSensor onSensor = new OnSensor(deviceConfiguration.getDeviceID());
        // The on-sensor name comes from the on-sensor type's parent value, and the id and state
        // are read from the same configuration object.
        fillStateSensor(deviceConfiguration.getOnSensorType().getParent(), deviceConfiguration.getOnSensorId(), deviceConfiguration.getOnState(), onSensor);
        device.addSensor(onSensor);


        return device;
    }

    /**
     * Implementation to create TempSetPointDayNight
     *
     * @param deviceConfiguration configuration
     * @return Instance of TempSetPointDayNight
     */
    protected Device createTempSetPointDayNight(TempSetPointDayNightConfiguration deviceConfiguration) {
        // Appends a day/night state sensor named with the fixed DayNight constant after everything
        // createTempSetPoint adds.
        Device device = createTempSetPoint(deviceConfiguration);
        DayNightSensor sensor = new DayNightSensor(deviceConfiguration.getDeviceID());
        fillStateSensor(Enumerations.SensorName.DayNight, deviceConfiguration.getDayNightSensorId(), deviceConfiguration.getDayNightCurrentState(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create TempSetPoint
     *
     * @param deviceConfiguration configuration
     * @return TempSetPoint instance
     */
    protected Device createTempSetPoint(TempSetPointConfiguration deviceConfiguration) {
        // This is the base for every set-point device type except TempSetPointVoltage, so the
        // temperature sensor is added first, followed by the set-point sensor below.
        Device device = createGenericTemperature(deviceConfiguration);

        SetPointSensor sensor = new SetPointSensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.SetPoint, deviceConfiguration.getSetPointSensorId(), deviceConfiguration.getSetPointValueSettings(), sensor);
        device.addSensor(sensor);

        // The three instanceof checks are independent. A configuration that is an instance of more
        // than one of these classes gets each matching sensor, in the order relay, priority,
        // error. This applies even when a more specific builder called this method.
        if (deviceConfiguration instanceof TempSetpointRelayConfiguration) {
            TempSetpointRelayConfiguration relayConfig = (TempSetpointRelayConfiguration) deviceConfiguration;
            RelayOn relayOnSensor = new RelayOn(deviceConfiguration.getDeviceID());
            // These optional sensors are filled directly with setName, setSensorID and setState
            // instead of through fillStateSensor. Changes made to that helper therefore do not
            // reach them.
            relayOnSensor.setName(Enumerations.SensorName.Relay.getSensorName());
            relayOnSensor.setSensorID(relayConfig.getRelaySensorId());
            relayOnSensor.setState(relayConfig.getRelayStateSensor());
            device.addSensor(relayOnSensor);
        }
        // If the configuration is also a priority configuration, a priority sensor is added here.
        // That sensor uses the name returned by Priority.getSensorName().
        if (deviceConfiguration instanceof TempSetpointRelayPriorityConfiguration) {
            TempSetpointRelayPriorityConfiguration prioConfig = (TempSetpointRelayPriorityConfiguration) deviceConfiguration;

            PrioritySensor prioSensor = new PrioritySensor(deviceConfiguration.getDeviceID());
            prioSensor.setName(Enumerations.SensorName.Priority.getSensorName());
            prioSensor.setSensorID(prioConfig.getPrioritySensorId());
            prioSensor.setState(prioConfig.getPriorityState());
            device.addSensor(prioSensor);


        }
        // The error sensor's id comes from the error-mode sensor id, and its state from the
        // error-detection state of the configuration.
        if (deviceConfiguration instanceof TempSetpointRelayPriorityErrorDeviceConfiguration) {
            TempSetpointRelayPriorityErrorDeviceConfiguration errDevConfig = (TempSetpointRelayPriorityErrorDeviceConfiguration) deviceConfiguration;

            ErrorDetection errorDetection = new ErrorDetection(deviceConfiguration.getDeviceID());
            errorDetection.setName(Enumerations.SensorName.ErrorDetection.getSensorName());
            errorDetection.setSensorID(errDevConfig.getErrorModeSensorId());
            errorDetection.setState(errDevConfig.getErrorDetectionState());
            device.addSensor(errorDetection);
        }


        return device;
    }

    /**
     * Implementation to create TempSetPointPriority
     *
     * @param deviceConfiguration configuration
     * @return TempSetPointPriority instance
     */
    protected Device createTempSetPointPriority(TempSetPointPriorityConfiguration deviceConfiguration) {
        // Builds a set-point device and then adds a priority sensor through fillStateSensor. This
        // is separate from the priority sensor that the instanceof check in createTempSetPoint can
        // add.
        Device device = createTempSetPoint(deviceConfiguration);

        // The sensor id comes from the device built above rather than directly from the
        // configuration, so it depends on how createBasicDevice set the device id.
        PrioritySensor p = new PrioritySensor(device.getDeviceID());
        fillStateSensor(Enumerations.SensorName.Priority, deviceConfiguration.getPrioritySensorId(), deviceConfiguration.getPriorityState(), p);
        device.addSensor(p);

        return device;
    }

    /**
     * Implementation to create TempSetPointPriorityPercentage
     *
     * @param deviceConfiguration configuration
     * @return TempSetPointPriorityPercentage instance
     */
    protected Device createTempSetPointPriorityPercentage(TempSetPointPriorityPercentageConfiguration deviceConfiguration) {
        // Builds on createTempSetPointPriority, so the percentage value sensor comes last, after
        // the priority sensor.
        Device device = createTempSetPointPriority(deviceConfiguration);

        // The percentage is a general ValueSensor filled under the Value name, and it takes the
        // device's id like the priority sensor does.
        ValueSensor percentage = new ValueSensor(device.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Value, deviceConfiguration.getPercentageSensorId(), deviceConfiguration.getPercentageValueSettings(), percentage);
        device.addSensor(percentage);


        return device;
    }

    /**
     * Implementation to create TempSetPointVoltage
     *
     * @param deviceConfiguration configuration
     * @return TempSetPointVoltage instance
     */
    protected Device createTempSetPointVoltage(TempSetPointVoltageConfiguration deviceConfiguration) {
        // Starts from the plain temperature device rather than createTempSetPoint, so no
        // set-point, relay, priority or error sensors from that method are added. Only the sensor
        // created below follows the temperature sensor.
        Device device = createGenericTemperature(deviceConfiguration);

        SetPointSensor sensor = new SetPointSensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Voltage, deviceConfiguration.getVoltageSensorId(), deviceConfiguration.getVoltageValueSettings(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create TempHumidity
     *
     * @param deviceConfiguration configuration
     * @return TempHumidity instance
     */
    protected Device createTempHumidity(TempHumidityConfiguration deviceConfiguration) {
        // Also the base for createTempHumidityHSetPoint and createTempHumidityVoltage, so the
        // humidity sensor always comes directly after the temperature sensor on those types.
        Device device = createGenericTemperature(deviceConfiguration);
        HumintySensor sensor = new HumintySensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Humidity, deviceConfiguration.getHumiditySensorId(), deviceConfiguration.getHumidityValueSettings(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create TempDetection
     *
     * @param deviceConfiguration configuration
     * @return TempDetection instance
     */
    protected Device createTempDetection(TempDetectionConfiguration deviceConfiguration) {
        // Builds on the plain temperature device with no set point. Apart from that, the detection
        // sensor is chosen and filled the same way as in createTempSetPointDetection.
        Device device = createGenericTemperature(deviceConfiguration);
        DetectionSensor sensor;
        // This switch also has a HEAT case, which creates a HeatDetection. A null detection type
        // throws NullPointerException here.
        switch (deviceConfiguration.getDetectionSensorType()) {
            case EMPTY:
                sensor = new EmptyDetection(deviceConfiguration.getDeviceID());
                break;
            case HEATING:
                sensor = new HeatingDetection(deviceConfiguration.getDeviceID());
                break;
            case LECKAGE:
                sensor = new LeckageDetection(deviceConfiguration.getDeviceID());
                break;
            case MANOMETER_SETPOINT:
                sensor = new ManometerSetpointDetection(deviceConfiguration.getDeviceID());
                break;
            case MIN:
                sensor = new MinDetection(deviceConfiguration.getDeviceID());
                break;
            case MOISTURE:
                sensor = new MoistureDetection(deviceConfiguration.getDeviceID());
                break;
            case MOTION:
                sensor = new MotionDetection(deviceConfiguration.getDeviceID());
                break;
            case OCCUPANCY:
                sensor = new OccupancyDetection(deviceConfiguration.getDeviceID());
                break;
            case PRESENCE:
                sensor = new PresenceDetection(deviceConfiguration.getDeviceID());
                break;
            case RAIN:
                sensor = new RainDetection(deviceConfiguration.getDeviceID());
                break;
            case VOLTAGE:
                sensor = new VoltageDetection(deviceConfiguration.getDeviceID());
                break;
            case WATER:
                sensor = new WaterDetection(deviceConfiguration.getDeviceID());
                break;
            case SMOKE:
                sensor = new SmokeDetection(deviceConfiguration.getDeviceID());
                break;
            case HEAT:
                sensor = new HeatDetection(deviceConfiguration.getDeviceID());
                break;
            default:
                sensor = new DetectionSensor(deviceConfiguration.getDeviceID());
                break;
        }
        // The sensor name is the detection type's parent value, and the id and current state come
        // from the configuration.
        fillStateSensor(deviceConfiguration.getDetectionSensorType().getParent(), deviceConfiguration.getDetectionSensorId(), deviceConfiguration.getDetectionCurrentState(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create TempCO2Humidity
     *
     * @param deviceConfiguration configuration
     * @return TempCO2Humidity instance
     */
    protected Device createTempCO2Humidity(TempCO2HumidityConfiguration deviceConfiguration) {
        // Builds on createTempCO2, so the sensors come in the order temperature, CO2, then
        // humidity.
        Device device = createTempCO2(deviceConfiguration);

        HumintySensor sensor = new HumintySensor(deviceConfiguration.getDeviceID());
        fillValueSensor(Enumerations.SensorName.Humidity, deviceConfiguration.getHumiditySensorId(), deviceConfiguration.getHumidityValueSettings(), sensor);
        device.addSensor(sensor);
        return device;
    }

    /**
     * Implementation to create TempCO2
     *
     * @param deviceConfiguration configuration
     * @return TempCO2 instance
     */
    protected Device createTempCO2(TempCO2Configuration deviceConfiguration) {
        // Also the base for createTempCO2Humidity, so the CO2 sensor always directly follows the
        // temperature sensor.
        Device device = createGenericTemperature(deviceConfiguration);
        CO2Sensor sensor = new CO2Sensor(deviceConfiguration.getDeviceID());
        // The fixed CO2 name is used with the configuration's CO2 sensor id and value settings.
        fillValueSensor(Enumerations.SensorName.CO2, deviceConfiguration.getCo2SensorId(), deviceConfiguration.getCo2ValueSettings(), sensor);

        device.addSensor(sensor);


        return device;
    }
}
