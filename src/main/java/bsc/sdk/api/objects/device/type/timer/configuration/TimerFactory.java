package bsc.sdk.api.objects.device.type.timer.configuration;

import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.WeekdaySensor;
import bsc.api.modules.core.model.sensor.value.DateTime;
import bsc.api.modules.timer.model.Timer;
import bsc.api.modules.timer.model.TimerControl;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory to create an appropriate Timer object. There are 2 kinds of timer devices which
 * both have a dedicated class to retrieve the corresponding values from its configuration:
 * <ul>
 *     <li> {@link Timer}</li>
 *     <li> {@link TimerControl}</li>
 * </ul>
 */
public class TimerFactory extends DeviceFactory
{
    private static TimerFactory defaultFactory = null;

    /**
     * Retrieve the default factory. If none exists creates one
     *
     * @return the default factory
     */
    public static TimerFactory getDefaultFactory()
    {
        // Lazy initialisation with no synchronisation. Concurrent first calls may each create a
        // factory, and the last assignment wins.
        if (defaultFactory == null)
        {
            defaultFactory = createDefaultFactory();
        }
        return defaultFactory;
    }

    /**
     * Set the default factory
     *
     * @param factory the new default factory
     */
    public static void setDefaultFactory(TimerFactory factory)
    {
        // Replacing the default changes what createNewInstance builds. Setting null makes the next
        // getDefaultFactory call create a fresh default.
        defaultFactory = factory;
    }


    /**
     * Create the default Factory
     *
     * @return the default factory
     */
    public static TimerFactory createDefaultFactory()
    {
        return new TimerFactory();
    }

    /**
     * Creates a new instance of an ADevice object based on the available information from
     * the specified ADeviceConfiguration object. If the device type of the
     * ADeviceConfiguration object is not a timer type null will be returned.
     *
     * @return the ADevice object after retrieving its information from the specified
     * ADeviceConfiguration object
     */
    public static ADevice createNewInstance(ADeviceConfiguration deviceConfiguration)
    {
        // Goes through the current default factory instead of this class, so a subclass installed
        // with setDefaultFactory takes effect here.
        return TimerFactory.getDefaultFactory().createInstance(deviceConfiguration);
    }

    @Override
    public ADevice createInstance(ADeviceConfiguration deviceConfiguration)
    {
        // The configuration is cast according to its reported device type. A Timer or TimerControl
        // type whose object is not the matching configuration class throws ClassCastException.
        // Every other type returns null, so callers must handle a null device.
        switch (deviceConfiguration.getDeviceType())
        {
            case Timer:
                return createTimer((TimerConfiguration) deviceConfiguration);

            case TimerControl:
                return createTimerControl((TimerControlConfiguration) deviceConfiguration);

            default:
                return null;
        }
    }

    protected Timer createTimer(TimerConfiguration deviceConfiguration)
    {
        Timer timer = new Timer(deviceConfiguration.getDeviceID());
        // Common device fields are filled first, then the timer-specific fields are set on top of
        // them.
        fillDevice(deviceConfiguration, timer);

        timer.setEnabled(deviceConfiguration.isEnabled());
        timer.setMode(deviceConfiguration.getMode());
        timer.setOffset(deviceConfiguration.getOffset());
        timer.setPeriod(deviceConfiguration.getPeriod());
        timer.setSelectedDays(deviceConfiguration.getSelectedDays());
        timer.setSunrise(deviceConfiguration.getSunriseTimestamp());
        timer.setSunset(deviceConfiguration.getSunsetTimestamp());
        timer.setType(deviceConfiguration.getType());
        timer.setTime(deviceConfiguration.getTimestamp());

        return timer;
    }

    protected TimerControl createTimerControl(TimerControlConfiguration deviceConfiguration)
    {
        TimerControl control = new TimerControl(deviceConfiguration.getDeviceID());
        // Common device fields are filled before the control-specific sensor groups are attached.
        fillDevice(deviceConfiguration, control);

        control.setClockMode(deviceConfiguration.getClockMode());
        control.setTimeMode(createTimeMode(deviceConfiguration));
        control.setDateMode(createDateMode(deviceConfiguration));
        // Channels 1..9 are each built independently from the same configuration. The channel
        // number selects which programmable entries are read.
        control.setProgTime1(createProgrammableValues(1, deviceConfiguration));
        control.setProgTime2(createProgrammableValues(2, deviceConfiguration));
        control.setProgTime3(createProgrammableValues(3, deviceConfiguration));
        control.setProgTime4(createProgrammableValues(4, deviceConfiguration));
        control.setProgTime5(createProgrammableValues(5, deviceConfiguration));
        control.setProgTime6(createProgrammableValues(6, deviceConfiguration));
        control.setProgTime7(createProgrammableValues(7, deviceConfiguration));
        control.setProgTime8(createProgrammableValues(8, deviceConfiguration));
        control.setProgTime9(createProgrammableValues(9, deviceConfiguration));
        control.setIntervalMode(createIntervalMode(deviceConfiguration));
        control.setPumpOverrunMode(createOverrunMode(deviceConfiguration));

        return control;
    }

    /**
     * Create a list of DateTime objects for the hour and minute sensors of the
     * TimerControl. Those sensors are a part of the Time Mode element.
     *
     * @return Time Mode elements as list of DateTime objects
     */
    private List<DateTime> createTimeMode(TimerControlConfiguration deviceConfiguration)
    {
        // Every sensor built here shares the parent device's ID and gets its own sensor ID. The
        // ranges set below describe the valid values; the configured value itself is passed
        // through unchecked.
        DateTime hourSensor = new DateTime(deviceConfiguration.getDeviceID());
        hourSensor.setSensorID(deviceConfiguration.getHourSensorId());
        hourSensor.setValue(deviceConfiguration.getHourValue());
        hourSensor.setMinValue(0);
        hourSensor.setMaxValue(23);
        hourSensor.setStepping(1);

        DateTime minutesSensor = new DateTime(deviceConfiguration.getDeviceID());
        minutesSensor.setSensorID(deviceConfiguration.getMinuteSensorId());
        minutesSensor.setValue(deviceConfiguration.getMinuteValue());
        minutesSensor.setMinValue(0);
        minutesSensor.setMaxValue(59);
        minutesSensor.setStepping(1);

        // Order matters to consumers: hour first, then minute.
        List<DateTime> timeMode = new ArrayList<>();
        timeMode.add(hourSensor);
        timeMode.add(minutesSensor);

        return timeMode;
    }

    /**
     * Create a list of DateTime objects for the day, month and year sensors of the
     * TimerControl. Those sensors are a part of the Date Mode element.
     *
     * @return Date Mode elements as list of DateTime objects
     */
    private List<DateTime> createDateMode(TimerControlConfiguration deviceConfiguration)
    {
        DateTime daySensor = new DateTime(deviceConfiguration.getDeviceID());
        daySensor.setSensorID(deviceConfiguration.getDaySensorId());
        daySensor.setValue(deviceConfiguration.getDayValue());
        daySensor.setMinValue(1);
        daySensor.setMaxValue(31);
        daySensor.setStepping(1);

        DateTime monthSensor = new DateTime(deviceConfiguration.getDeviceID());
        monthSensor.setSensorID(deviceConfiguration.getMonthSensorId());
        monthSensor.setValue(deviceConfiguration.getMonthValue());
        monthSensor.setMinValue(1);
        monthSensor.setMaxValue(12);
        monthSensor.setStepping(1);

        // the configured year is stored as an offset to the year 2000
        DateTime yearSensor = new DateTime(deviceConfiguration.getDeviceID());
        yearSensor.setSensorID(deviceConfiguration.getYearSensorId());
        // The stored value is an offset, so 24 becomes 2024. The 2000..2099 range assumes the
        // offset stays within 0..99. The value is not clamped here.
        yearSensor.setValue(2000 + deviceConfiguration.getYearValue());
        yearSensor.setMinValue(2000);
        yearSensor.setMaxValue(2099);
        yearSensor.setStepping(1);

        // Order is day, month, year.
        List<DateTime> dateMode = new ArrayList<>();
        dateMode.add(daySensor);
        dateMode.add(monthSensor);
        dateMode.add(yearSensor);

        return dateMode;
    }

    /**
     * Create a list of Sensors which are a part of the Interval Mode element.
     * The list consists of the following elements:
     * <ul>
     * <li> StartHour :: converted into a {@link DateTime} object</li>
     * <li> StartMinute :: converted into a {@link DateTime} object</li>
     * <li> StartWeekday :: converted into a {@link WeekdaySensor} object</li>
     * <li> Duration :: converted into a {@link DateTime} object</li>
     * </ul>
     *
     * @return Interval Mode elements as list of sensors
     */
    private List<ISensor> createIntervalMode(TimerControlConfiguration deviceConfiguration)
    {
        // Unlike the programmable channels, interval mode always has all four sensors, in the
        // order start hour, start minute, start weekday, duration.
        DateTime hourStartSensor = new DateTime(deviceConfiguration.getDeviceID());
        hourStartSensor.setSensorID(deviceConfiguration.getHourStartSensorId());
        hourStartSensor.setValue(deviceConfiguration.getHourStartValue());
        hourStartSensor.setMinValue(0);
        hourStartSensor.setMaxValue(23);
        hourStartSensor.setStepping(1);

        DateTime minuteStartSensor = new DateTime(deviceConfiguration.getDeviceID());
        minuteStartSensor.setSensorID(deviceConfiguration.getMinuteStartSensorId());
        minuteStartSensor.setValue(deviceConfiguration.getMinuteStartValue());
        minuteStartSensor.setMinValue(0);
        minuteStartSensor.setMaxValue(59);
        minuteStartSensor.setStepping(1);

        WeekdaySensor weekDayStartSensor = new WeekdaySensor(deviceConfiguration.getDeviceID());
        weekDayStartSensor.setSensorID(deviceConfiguration.getWeekdayStartSensorId());
        configureWeekdaySensor(deviceConfiguration.getWeekdayStartValue(), weekDayStartSensor);

        DateTime durationMinutes = new DateTime(deviceConfiguration.getDeviceID());
        durationMinutes.setSensorID(deviceConfiguration.getDurationSensorId());
        durationMinutes.setValue(deviceConfiguration.getDurationValue());
        durationMinutes.setMinValue(0);
        // Duration is limited to 0..15 minutes.
        durationMinutes.setMaxValue(15);
        durationMinutes.setStepping(1);

        List<ISensor> intervalMode = new ArrayList<>();
        intervalMode.add(hourStartSensor);
        intervalMode.add(minuteStartSensor);
        intervalMode.add(weekDayStartSensor);
        intervalMode.add(durationMinutes);

        return intervalMode;
    }

    /**
     * Create a list of one sensor which is a part of the Pump Overrun Mode element.
     *
     * @return Pump Overrun Mode elements as list of sensors
     */
    private List<DateTime> createOverrunMode(TimerControlConfiguration deviceConfiguration)
    {
        DateTime overrunMinutes = new DateTime(deviceConfiguration.getDeviceID());
        overrunMinutes.setSensorID(deviceConfiguration.getOverrunSensorId());
        overrunMinutes.setValue(deviceConfiguration.getOverrunValue());
        overrunMinutes.setMinValue(0);
        // Overrun is limited to 0..15 minutes, matching the interval duration range.
        overrunMinutes.setMaxValue(15);
        overrunMinutes.setStepping(1);

        List<DateTime> pumpOverrunMode = new ArrayList<>();
        pumpOverrunMode.add(overrunMinutes);

        return pumpOverrunMode;
    }

    /**
     * Create a list of sensors which are a part of a programmable Channel of an element.
     * There are programmable Channels available in Prog.Time 1-9
     * of the TimerControl.
     * The list consists of the following elements:
     * <ul>
     * <li> EnabledSensorChannel1 :: converted into a {@link EnabledSensor} object</li>
     * <li> EnabledSensorChannel2 :: converted into a {@link EnabledSensor} object</li>
     * <li> StartHour :: converted into a {@link DateTime} object</li>
     * <li> StartMinute :: converted into a {@link DateTime} object</li>
     * <li> StartWeekday :: converted into a {@link WeekdaySensor} object</li>
     * <li> StopHour :: converted into a {@link DateTime} object</li>
     * <li> StopMinute :: converted into a {@link DateTime} object</li>
     * <li> StopWeekday :: converted into a {@link WeekdaySensor} object</li>
     * </ul>
     *
     * @return Prog.Time x as list of sensors. x is a value between 1 and 9
     * @see TimerControl
     */
    private List<ISensor> createProgrammableValues(int programmableChannelNo, TimerControlConfiguration deviceConfiguration)
    {
        // The list is returned even when empty, never null.
        List<ISensor> programmableChannel = new ArrayList<>();
        String deviceID = deviceConfiguration.getDeviceID();

        int[] channelData = deviceConfiguration.getProgrammableChannelValue(programmableChannelNo, TimerControlConfiguration.ProgrammableItem.CHANNELS_1_2);
        // Each programmable item is read as a pair: index 0 is the sensor ID and index 1 is its
        // value. A null or wrong-length result skips the item, so the list can hold fewer than
        // eight sensors, down to none, and positions in it are not fixed.
        if (channelData != null && channelData.length == 2)
        {
            String sensorID = String.valueOf(channelData[TimerControlConfiguration.SENSOR_ID]);
            int sensorData = channelData[TimerControlConfiguration.SENSOR_DATA];

            EnabledSensor channel1 = new EnabledSensor(deviceID);
            EnabledSensor channel2 = new EnabledSensor(deviceID);
            channel1.setSensorID(sensorID);
            // Both enabled sensors come from one configuration entry. The second gets a "_2"
            // suffix so the two sensor IDs differ. For example, ID 57 yields "57" and "57_2".
            channel2.setSensorID(sensorID + "_2");
            configureEnabledSensors(sensorData, channel1, channel2);
            programmableChannel.add(channel1);
            programmableChannel.add(channel2);
        }

        channelData = deviceConfiguration.getProgrammableChannelValue(programmableChannelNo, TimerControlConfiguration.ProgrammableItem.HOUR_START);
        if (channelData != null && channelData.length == 2)
        {
            String sensorID = String.valueOf(channelData[TimerControlConfiguration.SENSOR_ID]);
            int sensorData = channelData[TimerControlConfiguration.SENSOR_DATA];

            DateTime hourStartSensor = new DateTime(deviceID);
            hourStartSensor.setSensorID(sensorID);
            hourStartSensor.setValue(sensorData);
            hourStartSensor.setMinValue(0);
            hourStartSensor.setMaxValue(23);
            hourStartSensor.setStepping(1);
            programmableChannel.add(hourStartSensor);
        }

        channelData = deviceConfiguration.getProgrammableChannelValue(programmableChannelNo, TimerControlConfiguration.ProgrammableItem.MINUTE_START);
        if (channelData != null && channelData.length == 2)
        {
            String sensorID = String.valueOf(channelData[TimerControlConfiguration.SENSOR_ID]);
            int sensorData = channelData[TimerControlConfiguration.SENSOR_DATA];

            DateTime minuteStartSensor = new DateTime(deviceID);
            minuteStartSensor.setSensorID(sensorID);
            minuteStartSensor.setValue(sensorData);
            minuteStartSensor.setMinValue(0);
            minuteStartSensor.setMaxValue(59);
            minuteStartSensor.setStepping(1);
            programmableChannel.add(minuteStartSensor);
        }

        channelData = deviceConfiguration.getProgrammableChannelValue(programmableChannelNo, TimerControlConfiguration.ProgrammableItem.START_DAY_OF_WEEK);
        if (channelData != null && channelData.length == 2)
        {
            String sensorID = String.valueOf(channelData[TimerControlConfiguration.SENSOR_ID]);
            int sensorData = channelData[TimerControlConfiguration.SENSOR_DATA];

            WeekdaySensor weekDayStart = new WeekdaySensor(deviceID);
            weekDayStart.setSensorID(sensorID);
            configureWeekdaySensor(sensorData, weekDayStart);
            programmableChannel.add(weekDayStart);
        }

        channelData = deviceConfiguration.getProgrammableChannelValue(programmableChannelNo, TimerControlConfiguration.ProgrammableItem.HOUR_STOP);
        if (channelData != null && channelData.length == 2)
        {
            String sensorID = String.valueOf(channelData[TimerControlConfiguration.SENSOR_ID]);
            int sensorData = channelData[TimerControlConfiguration.SENSOR_DATA];

            DateTime hourStopSensor = new DateTime(deviceID);
            hourStopSensor.setSensorID(sensorID);
            hourStopSensor.setValue(sensorData);
            hourStopSensor.setMinValue(0);
            hourStopSensor.setMaxValue(23);
            hourStopSensor.setStepping(1);
            programmableChannel.add(hourStopSensor);
        }

        channelData = deviceConfiguration.getProgrammableChannelValue(programmableChannelNo, TimerControlConfiguration.ProgrammableItem.MINUTE_STOP);
        if (channelData != null && channelData.length == 2)
        {
            String sensorID = String.valueOf(channelData[TimerControlConfiguration.SENSOR_ID]);
            int sensorData = channelData[TimerControlConfiguration.SENSOR_DATA];

            DateTime minuteStopSensor = new DateTime(deviceID);
            minuteStopSensor.setSensorID(sensorID);
            minuteStopSensor.setValue(sensorData);
            minuteStopSensor.setMinValue(0);
            minuteStopSensor.setMaxValue(59);
            minuteStopSensor.setStepping(1);
            programmableChannel.add(minuteStopSensor);
        }

        channelData = deviceConfiguration.getProgrammableChannelValue(programmableChannelNo, TimerControlConfiguration.ProgrammableItem.STOP_DAY_OF_WEEK);
        if (channelData != null && channelData.length == 2)
        {
            String sensorID = String.valueOf(channelData[TimerControlConfiguration.SENSOR_ID]);
            int sensorData = channelData[TimerControlConfiguration.SENSOR_DATA];

            WeekdaySensor weekDayStop = new WeekdaySensor(deviceID);
            weekDayStop.setSensorID(sensorID);
            configureWeekdaySensor(sensorData, weekDayStop);
            programmableChannel.add(weekDayStop);
        }
        return programmableChannel;
    }

    private void configureEnabledSensors(Integer channelState, EnabledSensor channel1, EnabledSensor channel2)
    {
        // The value is a two-bit mask: bit 0 enables channel 1 and bit 1 enables channel 2. For
        // example, 2 (binary 10) disables channel 1 and enables channel 2. Any value outside 0..3
        // leaves both states unset. A null channelState would throw when unboxed.
        switch (channelState)
        {
            case 3:
                channel1.setState(EnabledSensor.State.ENABLED);
                channel2.setState(EnabledSensor.State.ENABLED);
                break;
            case 2:
                channel1.setState(EnabledSensor.State.DISABLED);
                channel2.setState(EnabledSensor.State.ENABLED);
                break;
            case 1:
                channel1.setState(EnabledSensor.State.ENABLED);
                channel2.setState(EnabledSensor.State.DISABLED);
                break;
            case 0:
                channel1.setState(EnabledSensor.State.DISABLED);
                channel2.setState(EnabledSensor.State.DISABLED);
                break;
            default:
                break;
        }
    }

    private void configureWeekdaySensor(Integer weekday, WeekdaySensor weekDaySensor)
    {
        // Days are numbered 1..7, Monday to Sunday. Any value not in 2..7, including 0, 1 and
        // out-of-range numbers, falls back to MONDAY rather than failing.
        switch (weekday)
        {
            case 2:
                weekDaySensor.setState(WeekdaySensor.State.TUESDAY);
                break;
            case 3:
                weekDaySensor.setState(WeekdaySensor.State.WEDNESDAY);
                break;
            case 4:
                weekDaySensor.setState(WeekdaySensor.State.THURSDAY);
                break;
            case 5:
                weekDaySensor.setState(WeekdaySensor.State.FRIDAY);
                break;
            case 6:
                weekDaySensor.setState(WeekdaySensor.State.SATURDAY);
                break;
            case 7:
                weekDaySensor.setState(WeekdaySensor.State.SUNDAY);
                break;
            default:
                weekDaySensor.setState(WeekdaySensor.State.MONDAY);
                break;
        }
    }
}
