package bsc.sdk.api.objects.device.type.timer.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.timer.model.TimerControl;
import bsc.sdk.api.objects.device.type.ASensorDeviceConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Timer control configuration: clock sensors with their values, date sensors, start and stop
 * sensors, and per-channel programmable items kept in a nested map.
 */
public class TimerControlConfiguration extends ASensorDeviceConfiguration {

	private TimerControl.ClockMode clockMode;

	// module configuration items
	private String hourSensorId;
	private String minuteSensorId;
	private Integer hourValue;
	private Integer minuteValue;

	// special sensors
	private String daySensorId;
	private String monthSensorId;
	private String yearSensorId;
	private Integer dayValue;
	private Integer monthValue;
	private Integer yearValue;

	// programmable channels
	public static final int SENSOR_ID = 0;
	public static final int SENSOR_DATA = 1;

	/**
	 * Keys of the inner map of programmables; each channel may hold at most one value array per
	 * item.
	 */
	public enum ProgrammableItem {
		CHANNELS_1_2, HOUR_START, MINUTE_START, START_DAY_OF_WEEK, HOUR_STOP, MINUTE_STOP, STOP_DAY_OF_WEEK,
	}

	// channel number -> (program timing item -> values)
	private Map<Integer, Map<ProgrammableItem, int[]>> programmables = new HashMap<>();
	private String hourStartSensorId;
	private Integer hourStartValue;

	private String minuteStartSensorId;
	private Integer minuteStartValue;

	private String weekdayStartSensorId;
	private Integer weekdayStartValue;

	private String durationSensorId;
	private Integer durationValue;

	private String overrunSensorId;
	private Integer overrunValue;

	public TimerControlConfiguration(String deviceId, ADevice.DeviceState state,
			String name, List<Integer> grpIDs, TimerControl.ClockMode clockMode) {
		// The public constructor fixes the device type to TimerControl.
		this(Enumerations.DeviceType.TimerControl, deviceId, state, name, grpIDs, clockMode);
	}

	protected TimerControlConfiguration(Enumerations.DeviceType deviceType, String deviceId,
			ADevice.DeviceState state, String name, List<Integer> grpIDs,
			TimerControl.ClockMode clockMode) {
		// The device id is also used as the sensor id.
		super(deviceType, deviceId, deviceId, state, name, grpIDs);
		this.clockMode = clockMode;
	}

	/**
	 * @param clockMode
	 *            the clockMode to set
	 */
	public void setClockMode(TimerControl.ClockMode clockMode) {
		this.clockMode = clockMode;
	}

	/**
	 * @return the clockMode
	 */
	public TimerControl.ClockMode getClockMode() {
		return clockMode;
	}

	/**
	 * @param hourSensor
	 *            the hourSensor to set
	 */
	public void setHourSensorId(String hourSensor) {
		this.hourSensorId = hourSensor;
	}

	/**
	 * @return the hourSensor
	 */
	public String getHourSensorId() {
		return hourSensorId;
	}

	/**
	 * @param hourValue
	 *            the hourValue to set
	 */
	public void setHourValue(Integer hourValue) {
		this.hourValue = hourValue;
	}

	/**
	 * @return the hourValue
	 */
	public Integer getHourValue() {
		return hourValue;
	}

	/**
	 * @param minuteSensor
	 *            the minuteSensor to set
	 */
	public void setMinuteSensorId(String minuteSensor) {
		this.minuteSensorId = minuteSensor;
	}

	/**
	 * @return the minuteSensor
	 */
	public String getMinuteSensorId() {
		return minuteSensorId;
	}

	/**
	 * @param minuteValue
	 *            the minuteValue to set
	 */
	public void setMinuteValue(Integer minuteValue) {
		this.minuteValue = minuteValue;
	}

	/**
	 * @return the minuteValue
	 */
	public Integer getMinuteValue() {
		return minuteValue;
	}

	/**
	 * @param daySensor
	 *            the daySensor to set
	 */
	public void setDaySensorId(String daySensor) {
		this.daySensorId = daySensor;
	}

	/**
	 * @return the daySensor
	 */
	public String getDaySensorId() {
		return daySensorId;
	}

	/**
	 * @param dayValue
	 *            the dayValue to set
	 */
	public void setDayValue(Integer dayValue) {
		this.dayValue = dayValue;
	}

	/**
	 * @return the dayValue
	 */
	public Integer getDayValue() {
		return dayValue;
	}

	/**
	 * @param monthSensor
	 *            the monthSensor to set
	 */
	public void setMonthSensorId(String monthSensor) {
		this.monthSensorId = monthSensor;
	}

	/**
	 * @return the monthSensor
	 */
	public String getMonthSensorId() {
		return monthSensorId;
	}

	/**
	 * @param monthValue
	 *            the monthValue to set
	 */
	public void setMonthValue(Integer monthValue) {
		this.monthValue = monthValue;
	}

	/**
	 * @return the monthValue
	 */
	public Integer getMonthValue() {
		return monthValue;
	}

	/**
	 * @param yearSensor
	 *            the yearSensor to set
	 */
	public void setYearSensorId(String yearSensor) {
		this.yearSensorId = yearSensor;
	}

	/**
	 * @return the yearSensor
	 */
	public String getYearSensorId() {
		return yearSensorId;
	}

	/**
	 * @param yearValue
	 *            the yearValue to set
	 */
	public void setYearValue(Integer yearValue) {
		this.yearValue = yearValue;
	}

	/**
	 * @return the yearValue
	 */
	public Integer getYearValue() {
		return yearValue;
	}

	/**
	 * @param hourStartSensor
	 *            the hourStartSensor to set
	 */
	public void setHourStartSensorId(String hourStartSensor) {
		this.hourStartSensorId = hourStartSensor;
	}

	/**
	 * @return the hourStartSensor
	 */
	public String getHourStartSensorId() {
		return hourStartSensorId;
	}

	/**
	 * @param hourStartValue
	 *            the hourStartValue to set
	 */
	public void setHourStartValue(Integer hourStartValue) {
		this.hourStartValue = hourStartValue;
	}

	/**
	 * @return the hourStartValue
	 */
	public Integer getHourStartValue() {
		return hourStartValue;
	}

	/**
	 * @param minuteStartSensor
	 *            the minuteStartSensor to set
	 */
	public void setMinuteStartSensorId(String minuteStartSensor) {
		this.minuteStartSensorId = minuteStartSensor;
	}

	/**
	 * @return the minuteStartSensor
	 */
	public String getMinuteStartSensorId() {
		return minuteStartSensorId;
	}

	/**
	 * @param minuteStartValue
	 *            the minuteStartValue to set
	 */
	public void setMinuteStartValue(Integer minuteStartValue) {
		this.minuteStartValue = minuteStartValue;
	}

	/**
	 * @return the minuteStartValue
	 */
	public Integer getMinuteStartValue() {
		return minuteStartValue;
	}

	/**
	 * @param weekdayStartSensorId
	 *            the weekdayStartSensorId to set
	 */
	public void setWeekdayStartSensorId(String weekdayStartSensorId) {
		this.weekdayStartSensorId = weekdayStartSensorId;
	}

	/**
	 * @return the weekdayStartSensorId
	 */
	public String getWeekdayStartSensorId() {
		return weekdayStartSensorId;
	}

	/**
	 * @param startWeekdayValue
	 *            the startWeekdayValue to set
	 */
	public void setWeekdayStartValue(Integer startWeekdayValue) {
		this.weekdayStartValue = startWeekdayValue;
	}

	/**
	 * @return the weekdayStartValue
	 */
	public Integer getWeekdayStartValue() {
		return weekdayStartValue;
	}

	/**
	 * @param durationSensor
	 *            the durationSensor to set
	 */
	public void setDurationSensorId(String durationSensor) {
		this.durationSensorId = durationSensor;
	}

	/**
	 * @return the durationSensor
	 */
	public String getDurationSensorId() {
		return durationSensorId;
	}

	/**
	 * @param durationValue
	 *            the durationValue to set
	 */
	public void setDurationValue(Integer durationValue) {
		this.durationValue = durationValue;
	}

	/**
	 * @return the durationValue
	 */
	public Integer getDurationValue() {
		return durationValue;
	}

	/**
	 * @param overrunSensor
	 *            the overrunSensor to set
	 */
	public void setOverrunSensorId(String overrunSensor) {
		this.overrunSensorId = overrunSensor;
	}

	/**
	 * @return the overrunSensor
	 */
	public String getOverrunSensorId() {
		return overrunSensorId;
	}

	/**
	 * @param overrunValue
	 *            the overrunValue to set
	 */
	public void setOverrunValue(Integer overrunValue) {
		this.overrunValue = overrunValue;
	}

	/**
	 * @return the overrunValue
	 */
	public Integer getOverrunValue() {
		return overrunValue;
	}

	/**
	 * Stores the values of an item for a channel, unless that item is already set.
	 * @param channelNo
	 *            the channel number
	 * @param item
	 *            the programmable item to set
	 * @param values
	 *            the actual values
	 */
	public void addProgrammableChannelValue(int channelNo, ProgrammableItem item, int[] values) {
		// The first value for a channel creates that channel's inner map.
		if (programmables.get(channelNo) == null) {
			Map<ProgrammableItem, int[]> map = new HashMap<>();
			map.put(item, values);
			programmables.put(channelNo, map);
		} else {
			final Map<ProgrammableItem, int[]> map = programmables.get(channelNo);
			// The first value wins: a later call for the same channel and item leaves the stored
			// array unchanged, so replacing a value requires another way in. A null values array
			// counts as unset and can be overwritten.
			if (map.get(item) == null) {
				// The array is stored by reference, so changes the caller makes to it afterwards
				// change the stored value.
				map.put(item, values);
			}
		}
	}

	/**
	 * Get a programmable channel value.
	 * @param channelNo the channel number.
	 * @param item the value to get.
	 * @return the channel value.
	 */
	public int[] getProgrammableChannelValue(int channelNo, ProgrammableItem item) {
		// Returns null both for an unknown channel and for an item that is not set on a known
		// channel, so callers cannot tell these cases apart. The returned array is the stored one,
		// not a copy.
		if (programmables.get(channelNo) != null) {
			return programmables.get(channelNo).get(item);
		}
		return null;
	}

}
