/*
 * Holds the enum constants shared by the API: wire options (protocol, encryption, compression,
 * message and error kinds), media and camera settings, API versions, device types, sensor names
 * and extension IDs. SensorName tags each constant with a VALUE, STATE or MIXED kind. Its nested
 * SUBTYPE enums forward their name, parent and kind to one fixed parent constant. EXTENSION_ID
 * keeps a static class-to-ID map that only CUSTOM may write, and getByID checks the built-in names
 * before the custom entries.
 */
package bsc.api;

import java.util.HashMap;

public class Enumerations
{	
	public enum ProtocolType
	{
		JSON
	}
	
	public enum EncryptionType
	{
		NONE, AES
	}
	
	public enum CompressionType
	{
		NONE, DEFLATE
	}
	
	public enum MessageType
	{
		COMPRESSED, ENCRYPTED, PROTOCOL, ERROR,
	}
	
	public enum ErrorType
	{
		UNTYPED, FILE_NOT_FOUND, EXCEPTION, TOO_MANY_CLIENTS, NO_SUCH_USER, NOT_AUTHENTICATED, 
		IN_PROGRESS, NO_PROFILE, USER_NOT_ACTIVATED, UNKNOWN_ENCRYPTION, TIMEOUT, UNKNOWN_COMPRESSION,
		UNKNOWN_MESSAGE, UNKNOWN_PROTOCOL, UNEXPECTED_RESULT, IO_EXCEPTION, UNSUPPORTED_OPERATION, NO_RESULT,
		WRAPPING_FAILED, PROTOCOL_FAILED, CIPHER_FAILED, COMPRESSION_FAILED, 
		PROGRAM_TYPE_NOT_SUPPORTED, USER_ALREADY_CONNECTED, SESSION_NOT_FOUND,
		UNSUPPORTED_API_VERSION, UNEXPECTED_SEQUENCE,
		END_OF_STREAM_REACHED, NOT_ALLOWED, SERVICE_NOT_AVAILABLE
	}
	
	public enum VideoEncoding
	{
		RAW, MJPEG, MP4_ISO, H264
	}
	
	public enum CameraDirection
	{
		UP, DOWN, LEFT, RIGHT, UP_LEFT, UP_RIGHT, DOWN_LEFT, DOWN_RIGHT, HOME, 
		ZOOM_IN, ZOOM_OUT, ZOOM_STOP, MOVE_STOP
	}
	
	public enum AudioEncoding
	{
		RAW, PCM, MP3
	}
	
	/**
	 * Each version carries a revision number that rises by one in declaration order, from 1 for
	 * Ver_1_1_0 to 6 for Ver_3_1_0. Comparing revisions therefore orders versions the same way as
	 * the declaration order, without parsing the constant names.
	 */
	public enum ApiVersion
	{
		Ver_1_1_0(1),
		Ver_1_1_1(2),
		Ver_1_1_2(3),
		Ver_2_0_0(4),
		Ver_2_1_0(5),
		Ver_3_1_0(6)
	;
	
		/**
		 * Set once in the constructor and never changed, so each constant keeps the revision given
		 * in its declaration.
		 */
		private final int apiRevision;
		
		private ApiVersion(int apiRev)
		{
			this.apiRevision = apiRev;
		}
		
		public int getApiRevision()
		{
			return apiRevision;
		}
	}
	
	/**
	 * Ordinals run from 0 for MONDAY to 6 for SUNDAY. name() returns each identifier exactly as it
	 * is spelled here.
	 */
	public enum DAYS
	{
		MONDAY,
		TUESSDAY,
		WEDNESDAY,
		THURSDAY,
		FRIDAY,
		SATURDAY,
		SUNDAY
	}
	
	public enum UserRole
	{
		Admin, User
	}
	
	/**
	 * UNKNOWN is declared first, so its ordinal is 0. Adding a constant anywhere but the end
	 * shifts the ordinal of every later constant.
	 */
	public enum DeviceType
	{
		UNKNOWN,
		Camera,
		ActorContainer,
		AlarmRelay,
		BinaryBattery,
		BrightnessVoltage,
		BrightnessVoltageDetection,
		BrightnessDetection,
		DetectionMode,
		DetectionBattery,
		DetectionVoltage,
		DetectionVoltagePushbutton,
		DimmerPriority,
		DimmerPriorityLimitMinimumBrightness,
		SystemDevice,
		FGSM14,
		GenericAlarm,
		GenericBinary,
		GenericBrightness,
		GenericCardSwitch,
		GenericCheck,
		GenericDetection,
		GenericDimmer,
		GenericEnabled,
		GenericGas,
		GasLed,
		GenericHeaterControl,
		GenericHeaterValveControl,
		SetpointHeaterControl,
		PriorityHeaterControl,
		HeaterControlDetection,
		GenericJalousie,
		GenericMeter,
		GenericOilWater,
		GenericOn,
		GenericOnPriority,
		GenericOpen,
		GenericLock,
		GenericTemperature,
		GenericVentilationControl,
		GenericWindow,
		JalousiePriority,
		JalousieAlignmentPriority,
		JalousieSlatAdjustmentTimePriority,
		JalousieSlatAdjustmentDirectionTimePriority,
		OpenBattery,
		OpenVoltage,
		RGBDimmer,
		SceneSwitch,
		SwitchJalousie,
		SwitchEnergyBow,
		SetPoint,
		SetPointOperatingMode,
		SetPointOperatingModePriority,
		SetPointOperatingModeRestriction,
		SetPointOperatingModeRestrictionPriority,
		SetPointPriority,
		TempButton,
		TempCO2,
		TempCO2Humidity,
		TempDetection,
		TempHumidity,
		TempHumidityHSetPoint,
		TempHumidityVoltage,
		TempSetPoint,
		TempSetPointButton,
		TempSetPointFan,
		TempSetPointFanDetection,
		TempSetPointPriority,
		TempSetPointPriorityPercentage,
		TempSetPointVoltage,
		TempSetPointDayNight,
		TempSetPointDetection,
		TempSetPointDetectionOn,
		TempSetPointButtonFan,
		TempSetPointHumidity,
		TempSetPointHumidityButton,
		TempSetPointSlideSwitch,
		TempSetPointSummerSettingWindowHeatPresence,
		TempSetPointWindow,
		TempSetPointWindowBattery,
		TempSetPointRelayAndOrPriority,
		Timer,
		TimerControl,
		TwoRocker,
		TwoRockerEnergyBow,
		WeatherstationElsner,
		WeatherstationEltako,
		PC,
		PCGroup,
		HeaterControlPriority,
		WindowBattery,
		WindowBatteryAlarm,
		WindowVoltage,
		WindowVoltageVibration,
		HeaterControl,

		WhiteLightDimmer, 
		VoltageBatteryCheck, 
		GenericBatteryCheck,
		SetpointBattery, 
		F6TFKeypad,
		VirtualDevice,
		ScheduleDevice,
		SmokeDetection2ndChannelRelais,
		SmokeDetection,
		SpecialAlarm,
		PressedPriority,
		AlarmSiren,
		
		HeaterControlThreeStatePriority, Smartguard_Window,
		
		DimmerPriorityColorTemperature, KeySwitch, MultiSensorAcceleration, MonitoringDevice
	}
	
	public enum SensorName
	{
		/**
		 * UNKNOWN is built with a null type, so getType() on it returns null and code that
		 * switches on the type must handle that case.
		 */
		UNKNOWN(null), 
		ActorContainer(TYPE.STATE), Alarm(TYPE.STATE), Battery(TYPE.STATE),
		Binary(TYPE.STATE), Brightness(TYPE.VALUE), Bus(TYPE.STATE), Button(TYPE.STATE), Recording(TYPE.STATE), RecordingEnabled(TYPE.STATE),
		CardSwitch(TYPE.STATE), Check(TYPE.STATE), Channel0(TYPE.MIXED), Channel1(TYPE.MIXED),
		Channel2(TYPE.MIXED), Channel3(TYPE.MIXED), Channel4(TYPE.MIXED), Channel5(TYPE.MIXED), Channel6(TYPE.MIXED),
		Channel7(TYPE.MIXED), Channel8(TYPE.MIXED), CO2(TYPE.VALUE), Color(TYPE.VALUE),
		Consumption(TYPE.VALUE), Counter(TYPE.VALUE), DateTime(TYPE.VALUE), DayNight(TYPE.STATE),
		/**
		 * Detection is deprecated but is still the parent of SUBTYPE_DETECTION, so that subtype
		 * still reports the name "Detection" and the type STATE.
		 */
		@Deprecated Detection(TYPE.STATE), Detection1(TYPE.STATE), Detection2(TYPE.STATE), Detection3(TYPE.STATE), Detection4(TYPE.STATE), 
		Dimmer(TYPE.VALUE), Direction(TYPE.STATE), Alignment(TYPE.STATE), Enabled(TYPE.STATE), EnergyBow(TYPE.STATE), FanSpeed(TYPE.VALUE),
		Gas(TYPE.VALUE), GeoDirection(TYPE.VALUE), GeoPosition(TYPE.VALUE), 
		@Deprecated HeatDetection(TYPE.STATE), HighChargeCounter(TYPE.VALUE), 
		Humidity(TYPE.VALUE), Jalousie(TYPE.VALUE), 
		JalousieSlat(TYPE.STATE), Key0(TYPE.STATE), Key1(TYPE.STATE),
		Key2(TYPE.STATE), Key3(TYPE.STATE), Key4(TYPE.STATE), Key5(TYPE.STATE), Key6(TYPE.STATE), 
		Key7(TYPE.STATE), Key8(TYPE.STATE), Key9(TYPE.STATE), LastConnect(TYPE.VALUE), LastDisconnect(TYPE.VALUE), 
		LowChargeCounter(TYPE.VALUE), Modem(TYPE.STATE), GenericOilWater(TYPE.STATE), On(TYPE.STATE), Open(TYPE.STATE), OperatingMode(TYPE.STATE), 
		Override(TYPE.MIXED), @Deprecated PresenceDetection(TYPE.STATE), Priority(TYPE.STATE),
		Priority1(TYPE.STATE), Priority2(TYPE.STATE), @Deprecated RainDetection(TYPE.STATE), Relay(TYPE.STATE), RockerA(TYPE.STATE), RockerB(TYPE.STATE), RSSIMax(TYPE.VALUE), 
		RSSIMean(TYPE.VALUE), RSSIMin(TYPE.VALUE), 
		SceneSwitch(TYPE.STATE), SetPoint(TYPE.VALUE), SlatAdjustmentTime(TYPE.VALUE), SlideSwitch(TYPE.STATE), 
		SummerSetting(TYPE.STATE), SunIntensity(TYPE.VALUE), 
		Temperature(TYPE.VALUE), Timer(TYPE.VALUE), Trigger(TYPE.STATE), 
		Value(TYPE.VALUE), ValueRed(TYPE.VALUE), ValueGreen(TYPE.VALUE), ValueBlue(TYPE.VALUE), ValueWarmWhite(TYPE.VALUE), ValueColdWhite(TYPE.VALUE),
		Voltage(TYPE.VALUE), Window(TYPE.STATE),WindowAlarm(TYPE.STATE), WindowBattery(TYPE.STATE), WindSpeed(TYPE.VALUE),
		Valve(TYPE.VALUE), Volume(TYPE.VALUE), StringValue(TYPE.VALUE), LedSensor(TYPE.STATE), ErrorDetection(TYPE.STATE),
		SetedSetpointActuator(TYPE.VALUE), EnergyStorage(TYPE.VALUE), AlarmEnabled(TYPE.STATE), AlarmTrigger(TYPE.STATE), PreAlarmEnabled(TYPE.STATE), PreAlarmTrigger(TYPE.STATE), 
		SlowlyDriveEnabled(TYPE.STATE), ColorTemperature(TYPE.VALUE),
		
		DirectionSensor(TYPE.STATE), TurnAutomaticEnabled(TYPE.STATE), Acceleration_X(TYPE.VALUE), Acceleration_Y(TYPE.VALUE), Acceleration_Z(TYPE.VALUE), Acceleration_State(TYPE.STATE);
		

		/**
		 * Fixed in the constructor from the argument given in each constant's declaration; only
		 * UNKNOWN holds null.
		 */
		private final TYPE type;
		
		private SensorName(TYPE t)
		{
			type = t;
		}
		
		/**
		 * MIXED is used only by Channel0 to Channel8 and by Override. Every other constant except
		 * UNKNOWN is VALUE or STATE.
		 */
		public enum TYPE
		{
			VALUE, STATE, MIXED
		}
		
		public TYPE getType()
		{
			return type;
		}

		
		/**
		 * None of the SUBTYPE enums has a sensor name of its own. getSensorName, getParent and
		 * getType all forward to one fixed SensorName constant. For example,
		 * SUBTYPE_ON.RELAY.getSensorName() returns "On" and SUBTYPE_ON.RELAY.getType() returns
		 * STATE, as does every other SUBTYPE_ON constant.
		 */
		public enum SUBTYPE_ON {
			GENERIC,PRIORITY, RELAY, SUMMER_SETTING, SWITCH_ON, RELAY_SWITCH_ON;
			
			public String getSensorName()
			{
				return SensorName.On.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.On;
			}
			
			public TYPE getType()
			{
				return SensorName.On.getType();
			}
		}
		
		public enum SUBTYPE_JALOUSIE {
			GENERIC, INVERTED;
			
			public String getSensorName()
			{
				return SensorName.Jalousie.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.Jalousie;
			}
			
			public TYPE getType()
			{
				return SensorName.Jalousie.getType();
			}
		}
		
		public enum SUBTYPE_TEMPERATURE {
			GENERIC, INNER, OUTER;
			
			public String getSensorName()
			{
				return SensorName.Temperature.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.Temperature;
			}
			
			public TYPE getType()
			{
				return SensorName.Temperature.getType();
			}
		}

		/**
		 * Every constant here, including the ones that match deprecated sensor names such as RAIN
		 * or HEAT, resolves to the single parent Detection.
		 */
		public enum SUBTYPE_DETECTION {
			GENERIC,
			EMPTY,
			HEATING,
			LECKAGE,
			MANOMETER_SETPOINT,
			MIN,
			MOISTURE,
			MOTION,
			OCCUPANCY,
			PRESENCE,
			RAIN,
			SEAT,
			SMOKE,
			TRAP,
			VOLTAGE,
			WATER,
			HEAT;
			
			public String getSensorName()
			{
				return SensorName.Detection.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.Detection;
			}
			
			public TYPE getType()
			{
				return SensorName.Detection.getType();
			}
		}
		
		public enum SUBTYPE_CHECK {
			GENERIC, BATTERY;
			
			public String getSensorName()
			{
				return SensorName.Check.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.Check;
			}
			
			public TYPE getType()
			{
				return SensorName.Check.getType();
			}
		}
		
		public enum SUBTYPE_OPEN {
			GENERIC, CONTACT, DOOR_CONTACT, MAGNET_CONTACT, OPEN_BATTERY, WINDOW_CONTACT, VALVE;
			
			public String getSensorName()
			{
				return SensorName.Open.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.Open;
			}
			
			public TYPE getType()
			{
				return SensorName.Open.getType();
			}
		}
		
		public enum SUBTYPE_CONSUMPTION {
			GENERIC, ELECTRICITY, WATER, GAS, THERMAL, AMR_COLLECTION;
			
			public String getSensorName()
			{
				return SensorName.Consumption.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.Consumption;
			}
			
			public TYPE getType()
			{
				return SensorName.Consumption.getType();
			}
		}
		
		public enum SUBTYPE_GAS {
			GENERIC, CO2;
			
			public String getSensorName()
			{
				return SensorName.Gas.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.Gas;
			}
			
			public TYPE getType()
			{
				return SensorName.Gas.getType();
			}
		}
		
		public enum SUBTYPE_ENABLED {
			GENERIC, DAYLIGHT_HARVESTING, POWER_RELAY,REPEATER;
			
			public String getSensorName()
			{
				return SensorName.Enabled.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.Enabled;
			}
			
			public TYPE getType()
			{
				return SensorName.Enabled.getType();
			}
		}
		
		public enum SUBTYPE_ALARM {
			GENERIC, ALARM;
			
			public String getSensorName()
			{
				return SensorName.Alarm.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.Alarm;
			}
			
			public TYPE getType()
			{
				return SensorName.Alarm.getType();
			}
		}
		
		/**
		 * The parent is FanSpeed, so SUBTYPE_STAGE.FAN reports the sensor name "FanSpeed" and the
		 * type VALUE.
		 */
		public enum SUBTYPE_STAGE {
			GENERIC, FAN;
			
			public String getSensorName()
			{
				return SensorName.FanSpeed.getSensorName();
			}
			
			public SensorName getParent()
			{
				return SensorName.FanSpeed;
			}
			
			public TYPE getType()
			{
				return SensorName.FanSpeed.getType();
			}
		}
		
		
		/**
		 * Returns name(), so the sensor name is exactly the constant identifier. Renaming a
		 * constant changes the string that getByName matches.
		 */
		public String getSensorName()
		{
			return this.name();
		}
		
		
		/**
		 * Scans values() in declaration order and compares with case-sensitive equals.
		 * "Temperature" returns Temperature, while "temperature", an unknown name or null all
		 * return null. Enum.valueOf would throw IllegalArgumentException in those cases instead.
		 */
		public static SensorName getByName(String name)
		{
			if (name != null)
			{
				for (SensorName sensor : SensorName.values())
				{
					if(sensor.getSensorName().equals(name))
					{
						return sensor;
					}
				}
			}
			return null;
		}
		 
	}
	
	public enum SystemSensorName {
		E_MAIL, PUSH, ALERT, BELL
	}
	
	public enum EXTENSION_ID
	{
		CUSTOM, CORE, BSC, CAMERA, HISTORY, IROOM, M2M, MESSAGE, METAINFO, MONITORING, TIMER,
		 USERCONFIG, TEACHIN, QoS, CONNECTIONS, HEATER, @Deprecated OBJECT_TAG, OVENTROP, PARAMETER, VOICECONTROL, ALEXA, USERMANAGEMENT,
		 USERGROUPMANAGEMENT, TF, VDEVICE, SCHEDULE, WEBHOOK, EOAP, UPDATE
		;
		
		
		/**
		 * Static and shared by all constants. It is keyed by Class, so different classes can
		 * register different IDs under CUSTOM, and registering the same class again replaces its
		 * earlier ID.
		 */
		private static HashMap<Class<?>, String> extensionIdMap = new HashMap<>();
		
		/**
		 * Passes a null class, which skips the custom map, so every constant returns its own name
		 * here; CUSTOM.getId() returns "CUSTOM".
		 */
		public String getId()
		{
			return getId(null);
		}
		
		public String getId(Class<?> c)
		{
			String result = null;
			
			// The map is read only for CUSTOM with a non-null class. If the class was never
			// registered, result stays null and the code below falls back to name().
			if (c != null && name().equals(CUSTOM.name()))
			{
				if (extensionIdMap.containsKey(c))
					result = extensionIdMap.get(c);
			}
			
			if (result == null)
				result = name();
			return result;
		}
		
		/**
		 * Only CUSTOM stores the ID and returns true. Every other constant returns false and
		 * leaves the map unchanged.
		 */
		public boolean setId(String id, Class<?> c)
		{
			boolean result = name().equals(CUSTOM.name());
			if (result)
			{
				extensionIdMap.put(c, id);
			}
			return result;
		}
		
		/**
		 * The first pass uses getId() with no class, so it matches only the built-in names. An ID
		 * such as "TIMER" therefore returns TIMER even if some class registered "TIMER" as its
		 * custom ID. The second pass returns CUSTOM for any registered custom ID without saying
		 * which class owns it. An ID matched by neither pass returns null.
		 */
		public static EXTENSION_ID getByID(String id)
		{
			for (EXTENSION_ID e : EXTENSION_ID.values())
			{
				if (e.getId().equals(id))
				{
					return e;
				}
			}
			
			for (String cID : extensionIdMap.values())
			{
				if (cID.equals(id))
					return EXTENSION_ID.CUSTOM;
			}
			return null;
		}
		
	}
	
	
	/**
	 * Die Tags werden zur Nachrichtenzuordnung im Message Bus genutzt.
	 * 
	 */
	public enum OBJECT_BUS_TAGS
	{
		RECEIVED_OBJECT, 
		PUBLISH_NOTIFICATION
	}
	
}
