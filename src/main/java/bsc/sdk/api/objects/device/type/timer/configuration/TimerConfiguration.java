package bsc.sdk.api.objects.device.type.timer.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.timer.model.Timer;
import bsc.sdk.api.objects.device.type.ASensorDeviceConfiguration;

import java.util.List;

/**
 * Timer device configuration whose device id is also used as its sensor id when built through the
 * public constructor.
 */
public class TimerConfiguration extends ASensorDeviceConfiguration {

	private boolean enabled;
	private Timer.MODE mode;
	private String timestamp;
	private int offset;
	private Timer.TYPE type;
	private int period;
	private List<Enumerations.DAYS> selectedDays;
	/**
	 * These two fields are package-private, unlike the others, so classes in the same package can
	 * read or write them directly without the accessors.
	 */
	String sunriseTimestamp = null;
	String sunsetTimestamp = null;

	public TimerConfiguration(String deviceId, ADevice.DeviceState state, String name,
			List<Integer> grpIDs, boolean enabled, Timer.MODE mode,
			String timestamp, int offset, Timer.TYPE type, int period,
			List<Enumerations.DAYS> selectedDays, String sunriseTimestamp, String sunsetTimestamp) {
		// Passes deviceId twice, once as the device id and once as the sensor id, and fixes the
		// device type to Timer.
		this(Enumerations.DeviceType.Timer, deviceId, deviceId, state, name, grpIDs, enabled, mode, timestamp,
				offset, type, period, selectedDays, sunriseTimestamp, sunsetTimestamp);
	}

	/**
	 * Lets subclasses choose their own device type and a sensor id that differs from the device
	 * id.
	 */
	protected TimerConfiguration(Enumerations.DeviceType deviceType, String deviceId,
			String sensorId, ADevice.DeviceState state, String name,
			List<Integer> grpIDs, boolean enabled, Timer.MODE mode,
			String timestamp, int offset, Timer.TYPE type, int period,
			List<Enumerations.DAYS> selectedDays, String sunriseTimestamp, String sunsetTimestamp) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs);
		this.enabled = enabled;
		this.mode = mode;
		this.timestamp = timestamp;
		this.offset = offset;
		this.type = type;
		this.period = period;
		// The list is stored by reference, so later changes made by the caller show up in this
		// configuration.
		this.selectedDays = selectedDays;
		this.sunriseTimestamp = sunriseTimestamp;
		this.sunsetTimestamp = sunsetTimestamp;
	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * @param enabled
	 *            the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @return the mode
	 */
	public Timer.MODE getMode() {
		return mode;
	}

	/**
	 * @param mode
	 *            the mode to set
	 */
	public void setMode(Timer.MODE mode) {
		this.mode = mode;
	}

	/**
	 * @return the offset
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * @param offset
	 *            the offset to set
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * @return the type
	 */
	public Timer.TYPE getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(Timer.TYPE type) {
		this.type = type;
	}

	/**
	 * @return the period
	 */
	public int getPeriod() {
		return period;
	}

	/**
	 * @param period
	 *            the period to set
	 */
	public void setPeriod(int period) {
		this.period = period;
	}

	/**
	 * @return the selectedDays
	 */
	public List<Enumerations.DAYS> getSelectedDays() {
		return selectedDays;
	}

	/**
	 * @param selectedDays
	 *            the selectedDays to set
	 */
	public void setSelectedDays(List<Enumerations.DAYS> selectedDays) {
		this.selectedDays = selectedDays;
	}

	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the sunriseTimestamp
	 */
	public String getSunriseTimestamp() {
		return sunriseTimestamp;
	}

	/**
	 * @param sunriseTimestamp the sunriseTimestamp to set
	 */
	public void setSunriseTimestamp(String sunriseTimestamp) {
		this.sunriseTimestamp = sunriseTimestamp;
	}

	/**
	 * @return the sunsetTimestamp
	 */
	public String getSunsetTimestamp() {
		return sunsetTimestamp;
	}

	/**
	 * @param sunsetTimestamp the sunsetTimestamp to set
	 */
	public void setSunsetTimestamp(String sunsetTimestamp) {
		this.sunsetTimestamp = sunsetTimestamp;
	}

	/**
	 * Includes the parent's toString output so the device fields appear next to the timer fields.
	 */
	@Override
	public String toString() {
		return "TimerConfiguration [enabled=" + enabled + ", mode=" + mode
				+ ", timestamp=" + timestamp + ", offset=" + offset + ", type="
				+ type + ", period=" + period + ", selectedDays="
				+ selectedDays + ", sunriseTimestamp=" + sunriseTimestamp + ", sunsetTimestamp="
				+ sunsetTimestamp + ", toString()=" + super.toString() + "]";
	}

}
