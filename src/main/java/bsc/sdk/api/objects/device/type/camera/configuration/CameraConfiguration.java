/*
 * Carries everything needed to build a camera: the inherited device data and detection state, plus
 * IDs and current states for the recording sensor and the optional motion and record setting
 * sensors. Both constructors tag the configuration with the Camera device type and set the actor
 * flag. The full constructor rejects any null setting ID or state with a NullPointerException. The
 * shorter one leaves the four setting fields null, which is how CameraFactory knows to skip those
 * sensors.
 */
package bsc.sdk.api.objects.device.type.camera.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

/**
 * Used to configure the device in a uniform way.
 */
public class CameraConfiguration extends AStateDeviceConfiguration<DetectionSensor.State> {

	/**
	 * Null only when built with the constructor without settings; the same holds for the other
	 * three setting fields.
	 */
	private String motionSettingId;
	private EnabledSensor.State motionSettingCurrentState;
	/**
	 * Always non-null after construction, whichever constructor ran.
	 */
	private String recordingId;
	private DetectionSensor.State recordingCurrentState;
	private String recordSettingId;
	private EnabledSensor.State recordSettingCurrentState;

	public CameraConfiguration( String deviceId, String sensorId, String motionSettingId, String recordingId, String recordSettingId, ADevice.DeviceState state, String name, List<Integer> grpIDs, DetectionSensor.State currentState, EnabledSensor.State motionSettingCurrentState, DetectionSensor.State recordingCurrentState, EnabledSensor.State recordSettingCurrentState )
	{
		super( Enumerations.DeviceType.Camera, deviceId, sensorId, state, name, grpIDs, currentState );

		// Objects.requireNonNull returns its argument, so check and assignment happen in one step;
		// the message names the missing parameter.
		this.motionSettingId = Objects.requireNonNull( motionSettingId, "motionSettingId must not be null!" );
		this.motionSettingCurrentState = Objects.requireNonNull( motionSettingCurrentState, "motionSettingCurrentState must not be null!" );

		this.recordingId = Objects.requireNonNull( recordingId, "recordingId must not be null!" );
		this.recordingCurrentState = Objects.requireNonNull( recordingCurrentState, "recordingCurrentState must not be null!" );

		this.recordSettingId = Objects.requireNonNull( recordSettingId, "recordSettingId must not be null!" );
		this.recordSettingCurrentState = Objects.requireNonNull( recordSettingCurrentState, "recordSettingCurrentState must not be null!" );
		
		// setActor runs after the null checks, so a rejected argument throws before the flag is
		// set.
		this.setActor( true );
	}
	
	/**
	 * Camera without motion and record settings.
	 */
	public CameraConfiguration( String deviceId, String sensorId, String recordingId, ADevice.DeviceState state, String name, List<Integer> grpIDs, DetectionSensor.State currentState, DetectionSensor.State recordingCurrentState )
	{
		// Takes no motion or record setting arguments, so getMotionSettingId, getRecordSettingId
		// and their state getters return null for this object.
		super( Enumerations.DeviceType.Camera, deviceId, sensorId, state, name, grpIDs, currentState );
		
		this.recordingId = Objects.requireNonNull( recordingId, "recordingId must not be null!" );
		this.recordingCurrentState = Objects.requireNonNull( recordingCurrentState, "recordingCurrentState must not be null!" );
		
		this.setActor( true );
	}

	/**
	 * @return the motionSettingId
	 */
	public String getMotionSettingId()
	{
		return motionSettingId;
	}

	/**
	 * @return the recordingId
	 */
	public String getRecordingId()
	{
		return recordingId;
	}

	/**
	 * @return the recordSettingId
	 */
	public String getRecordSettingId()
	{
		return recordSettingId;
	}

	/**
	 * @return the motionSettingCurrentState
	 */
	public EnabledSensor.State getMotionSettingCurrentState()
	{
		return motionSettingCurrentState;
	}

	/**
	 * @return the recordingCurrentState
	 */
	public DetectionSensor.State getRecordingCurrentState()
	{
		return recordingCurrentState;
	}

	/**
	 * @return the recordSettingCurrentState
	 */
	public EnabledSensor.State getRecordSettingCurrentState()
	{
		return recordSettingCurrentState;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Includes every setting field, printing null for unset ones, followed by the superclass
		// text.
		return "CameraConfiguration [motionSettingId=" + motionSettingId + ", recordingId=" + recordingId
				+ ", recordSettingId=" + recordSettingId + ", motionSettingCurrentState=" + motionSettingCurrentState
				+ ", recordingCurrentState=" + recordingCurrentState + ", recordSettingCurrentState="
				+ recordSettingCurrentState + ", toString()=" + super.toString() + "]";
	}
}
