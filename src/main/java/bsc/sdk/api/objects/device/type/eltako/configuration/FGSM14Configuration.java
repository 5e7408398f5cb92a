/*
 * Carries everything needed to build an FGSM14 device: the primary connection state handled by
 * AStateDeviceConfiguration, plus six more sensor ids, each paired with an initial value. Two
 * ValueSettings give the last connect and disconnect times, a CheckSensor.State gives the bus
 * state, and three ValueSettings give the RSSI max, mean and min. EltakoFactory.createFGSM14 reads
 * each id and value pair through the getters to fill one sensor. The ids are final, but the
 * initial values can be replaced through setters after construction.
 */
package bsc.sdk.api.objects.device.type.eltako.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class FGSM14Configuration extends AStateDeviceConfiguration<CheckSensor.State>
{

	/**
	 * Ids for the extra sensors, fixed at construction and never null.
	 */
	private final String lastConnectSensorId;
	private final String		lastDisconnectSensorId;
	private final String busSensorId;

	private final String		rssiMaxSensorId;
	private final String		rssiMeanSensorId;
	private final String		rssiMinSensorId;

	/**
	 * Initial values for the time sensors; non-null after construction, but the setters may
	 * replace them with any value.
	 */
	private ValueSettings					lastConnectValueSettings;
	private ValueSettings								lastDisconnectValueSettings;

	private CheckSensor.State busCurrentState;
	private ValueSettings rssiMaxValueSettings;
	private ValueSettings rssiMeanValueSettings;
	private ValueSettings rssiMinValueSettings;

	/**
	 * Fixes the device type to FGSM14 and forwards to the protected constructor; the arguments
	 * come as all sensor ids first, then state, name, group ids, and finally each state or
	 * ValueSettings in the same order as the ids.
	 */
	public FGSM14Configuration(final String deviceId, final String sensorId, final String lastConnectSensorId,
		final String lastDisconnectSensorId, final String busSensorId, final String rssiMaxSensorId,final String rssiMeanSensorId,final String rssiMinSensorId, final ADevice.DeviceState state, final String name,
		final List<Integer> grpIDs, final CheckSensor.State currentState, final ValueSettings lastConnectValueSettings, final ValueSettings lastDisconnectValueSettings, final CheckSensor.State busSensorCurrentState , final ValueSettings rssiMaxValueSettings, final ValueSettings rssiMeanValueSettings, final ValueSettings rssiMinValueSettings)
	{
		this(Enumerations.DeviceType.FGSM14, deviceId, sensorId, lastConnectSensorId, lastDisconnectSensorId,busSensorId,rssiMaxSensorId,rssiMeanSensorId,rssiMinSensorId, state, name, grpIDs, currentState,
			lastConnectValueSettings, lastDisconnectValueSettings,busSensorCurrentState ,rssiMaxValueSettings, rssiMeanValueSettings, rssiMinValueSettings);
	}

	/**
	 * Lets a subclass supply its own device type, but EltakoFactory builds sensors only for FGSM14
	 * and returns null for any other type.
	 */
	protected FGSM14Configuration(final Enumerations.DeviceType deviceType, final String deviceId,
		final String sensorId, final String lastConnectSensorId, final String lastDisconnectSensorId,final String busSensorId,final String rssiMaxSensorId,final String rssiMeanSensorId,final String rssiMinSensorId, final ADevice.DeviceState state, final String name,
		final List<Integer> grpIDs, final CheckSensor.State currentState, final ValueSettings lastConnectValueSettings, final ValueSettings lastDisconnectValueSettings, final CheckSensor.State busCurrentState , final ValueSettings rssiMaxValueSettings, final ValueSettings rssiMeanValueSettings, final ValueSettings rssiMinValueSettings)
	{
		// The base class takes the common fields and the primary state before the extra fields are
		// checked.
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		// Each check throws NullPointerException whose message names the argument; the checks run
		// in field order, so the first null argument in that order is the one reported.
		this.lastConnectSensorId = Objects.requireNonNull(lastConnectSensorId, "lastConnectSensorId must not be null!");
		this.lastDisconnectSensorId = Objects.requireNonNull(lastDisconnectSensorId, "lastDisconnectSensorId must not be null!");
		this.busSensorId = Objects.requireNonNull(busSensorId, "busSensorId must not be null!");
		this.rssiMaxSensorId = Objects.requireNonNull(rssiMaxSensorId, "rssiMaxSensorId must not be null!");
		this.rssiMeanSensorId = Objects.requireNonNull(rssiMeanSensorId, "rssiMeanSensorId must not be null!");
		this.rssiMinSensorId = Objects.requireNonNull(rssiMinSensorId, "rssiMinSensorId must not be null!");
		this.lastConnectValueSettings = Objects.requireNonNull(lastConnectValueSettings, "lastConnectValueSettings must not be null!");
		this.lastDisconnectValueSettings = Objects.requireNonNull(lastDisconnectValueSettings,	"lastDisconnectValueSettings must not be null!");
		this.busCurrentState = Objects.requireNonNull(busCurrentState, "busCurrentState must not be null!");
		this.rssiMaxValueSettings  = Objects.requireNonNull(rssiMaxValueSettings, "rssiMaxValueSettings must not be null!");
		this.rssiMeanValueSettings = Objects.requireNonNull(rssiMeanValueSettings, "rssiMeanValueSettings must not be null!");
		this.rssiMinValueSettings = Objects.requireNonNull(rssiMinValueSettings, "rssiMinValueSettings must not be null!");
	}

	public ValueSettings getLastConnectValueSettings()
	{
		return lastConnectValueSettings;
	}

	/**
	 * Unlike the constructor, none of the setters here checks for null, so whatever is set reaches
	 * the factory as it stands.
	 */
	public void setLastConnectValueSettings(final ValueSettings lastConnectValueSettings)
	{
		this.lastConnectValueSettings = lastConnectValueSettings;
	}

	public ValueSettings getLastDisconnectValueSettings()
	{
		return lastDisconnectValueSettings;
	}

	public void setLastDisconnectValueSettings(final ValueSettings lastDisconnectValueSettings)
	{
		this.lastDisconnectValueSettings = lastDisconnectValueSettings;
	}

	public ValueSettings getRssiMaxValueSettings()
	{
		return rssiMaxValueSettings;
	}

	public void setRssiMaxValueSettings(final ValueSettings rssiMaxValueSettings)
	{
		this.rssiMaxValueSettings = rssiMaxValueSettings;
	}

	public ValueSettings getRssiMeanValueSettings()
	{
		return rssiMeanValueSettings;
	}

	public void setRssiMeanValueSettings(final ValueSettings rssiMeanValueSettings)
	{
		this.rssiMeanValueSettings = rssiMeanValueSettings;
	}

	public ValueSettings getRssiMinValueSettings()
	{
		return rssiMinValueSettings;
	}

	public void setRssiMinValueSettings(final ValueSettings rssiMinValueSettings)
	{
		this.rssiMinValueSettings = rssiMinValueSettings;
	}

	public String getLastConnectSensorId()
	{
		return lastConnectSensorId;
	}

	public String getLastDisconnectSensorId()
	{
		return lastDisconnectSensorId;
	}

	public String getBusSensorId()
	{
		return busSensorId;
	}

	public String getRssiMaxSensorId()
	{
		return rssiMaxSensorId;
	}

	public String getRssiMeanSensorId()
	{
		return rssiMeanSensorId;
	}

	public String getRssiMinSensorId()
	{
		return rssiMinSensorId;
	}

	@Override
	public String toString()
	{
		// Lists every extra field and then nests the base class text, so output from this class
		// and the base class can be told apart.
		return "FGSM14Configuration [lastConnectSensorId=" + lastConnectSensorId + ", lastDisconnectSensorId=" + lastDisconnectSensorId + ", busSensorId=" + busSensorId + ", rssiMaxSensorId=" + rssiMaxSensorId + ", rssiMeanSensorId=" + rssiMeanSensorId + ", rssiMinSensorId=" + rssiMinSensorId + ", lastConnectValueSettings=" + lastConnectValueSettings + ", lastDisconnectValueSettings=" + lastDisconnectValueSettings + ", busCurrentState=" + busCurrentState + ", rssiMaxValueSettings=" + rssiMaxValueSettings + ", rssiMeanValueSettings=" + rssiMeanValueSettings + ", rssiMinValueSettings=" + rssiMinValueSettings + ", toString()=" + super.toString() + "]";
	}

	public CheckSensor.State getBusCurrentState()
	{
		return busCurrentState;
	}

	/**
	 * Replaces the bus state that EltakoFactory passes to the bus CheckSensor when it next builds
	 * a device from this configuration.
	 */
	public void setBusCurrentState(final CheckSensor.State busCurrentState)
	{
		this.busCurrentState = busCurrentState;
	}
}
