/*
 * Builds Camera devices with their state sensors from CameraConfiguration objects through a shared
 * factory that is created on first use and that callers may swap out. createNewInstance forwards
 * to that shared instance, whose createInstance accepts only the Camera device type and returns
 * null for others. A camera always gets a Detection sensor and a Recording sensor, each carrying
 * the configuration's device ID. The two setting sensors are optional.
 */
package bsc.sdk.api.objects.device.type.camera;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.camera.model.Camera;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.detection.MotionDetection;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ADeviceConfiguration;
import bsc.sdk.api.objects.device.type.camera.configuration.CameraConfiguration;

public class CameraFactory extends DeviceFactory {

	private static CameraFactory defaultFactory = null;
	
	public static CameraFactory getDefaultFactory()
	{
		if( defaultFactory == null )
			defaultFactory = createDefaultFactory();
		
		return defaultFactory;
	}
	
	public static void setDefaultFactory( CameraFactory factory )
	{
		defaultFactory = factory;
	}
	
	public static CameraFactory createDefaultFactory(){ return new CameraFactory(); }
	
	public static ADevice createNewInstance( ADeviceConfiguration deviceConfiguration ){
		return getDefaultFactory().createInstance( deviceConfiguration );
	}

	@Override
	public ADevice createInstance( ADeviceConfiguration deviceConfiguration )
	{
		switch( deviceConfiguration.getDeviceType() )
		{
			case Camera:
				// The cast relies on the type tag matching the class; a Camera-typed configuration
				// of another class would throw ClassCastException.
				return createCamera( (CameraConfiguration)deviceConfiguration );
			default:
				return null;
		}
	}

	/**
	 * Builds a camera with its motion and recording sensors; the setting sensors
	 * are only added when their ids are configured.
	 */
	private Camera createCamera( CameraConfiguration deviceConfiguration )
	{
		Camera camera = new Camera( deviceConfiguration.getDeviceID() );
		
		this.fillDevice( deviceConfiguration, camera );

		MotionDetection motion = new MotionDetection( deviceConfiguration.getDeviceID() );
		this.fillStateSensor( Enumerations.SensorName.Detection, deviceConfiguration.getSensorId(), deviceConfiguration.getCurrentState(), motion );
		camera.addSensor( motion );

		// With the full CameraConfiguration constructor this ID can never be null; only the
		// constructor without settings leaves it, and the record setting ID, unset.
		if( deviceConfiguration.getMotionSettingId() != null )
		{
			EnabledSensor motionSetting = new EnabledSensor( deviceConfiguration.getDeviceID() );
			this.fillStateSensor( Enumerations.SensorName.Enabled, deviceConfiguration.getMotionSettingId(), deviceConfiguration.getMotionSettingCurrentState(), motionSetting );
			camera.addSensor( motionSetting );
		}

		// The recording sensor is a DetectionSensor like the motion one, told apart only by the
		// Recording sensor name given to fillStateSensor.
		DetectionSensor recording = new DetectionSensor( deviceConfiguration.getDeviceID() );
		this.fillStateSensor( Enumerations.SensorName.Recording, deviceConfiguration.getRecordingId(), deviceConfiguration.getRecordingCurrentState(), recording );
		camera.addSensor( recording );
		
		if( deviceConfiguration.getRecordSettingId() != null )
		{
			EnabledSensor recordSetting = new EnabledSensor( deviceConfiguration.getDeviceID() );
			this.fillStateSensor( Enumerations.SensorName.RecordingEnabled, deviceConfiguration.getRecordSettingId(), deviceConfiguration.getRecordSettingCurrentState(), recordSetting );
			camera.addSensor( recordSetting );
		}

		return camera;
	}
}
