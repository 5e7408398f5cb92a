/*
 * Enum catalog of device reference IDs, where each constant holds a string id, optional teach-in
 * and acknowledge name lists, an optional super type and an ordered list of sensor names. The
 * constructors wrap the sensor names into SensorEntry objects and register each constant with its
 * super type, so a super type collects its subtypes. getByReferenceId finds a constant by its id,
 * ignoring case. The getters hand out read-only views or copies, and getMainSensor asks a device
 * for the sensor named first in the list.
 */
package bsc.api.modules.teachin.referenceid;

import bsc.api.Enumerations.SensorName;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.teachin.referenceid.ReferenceIDs.SensorEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum BSC implements IReferenceID{

	//
	//Energy Device Types
	//
	/**
	 * Thermostat
	 */
	THERMOSTAT("enocean.bsc.thermostat", null, Arrays.asList("default"), null, SensorName.SetPoint, SensorName.Temperature),
	/**
	 * Dimmer Relative
	 */
	DIMMER_RELATIVE("enocean.bsc.dimmer-relative", null, Arrays.asList("default"), null, SensorName.Dimmer),
	/**
	 * Dimmer Absolute
	 */
	DIMMER_ABSOLUTE("enocean.bsc.dimmer-absolute", null, Arrays.asList("default"), null, SensorName.Dimmer),
	/**
	 * Direction Toggle Left
	 */
	DIRECTION_TOGGLE_LEFT("enocean.bsc.toggle-left", null, Arrays.asList("default"), null, SensorName.On),
	/**
	 * Direction Toggle Right
	 */
	DIRECTION_TOGGLE_RIGHT("enocean.bsc.toggle-right", null, Arrays.asList("default"), null, SensorName.On),



	
	//
	//Actuator Types
	//	
	
	/**
	 * Comfort Multifunction Actuator for Heating
	 */
	COMFORT_MULTIFUNCTION_HEATING_V_0_1("enocean.bsc.comfort-multifunction-heating-v-0-1", null, Arrays.asList("default"), null),
	/**
	 * Comfort Multifunction Actuator for Dimming
	 */
	COMFORT_MULTIFUNCTION_DIMMMING_V_0_1("enocean.bsc.comfort-multifunction-dimming-v-0-1", null, Arrays.asList("default"), null),
	/**
	 * Comfort Multifunction Actuator for Shading
	 */
	COMFORT_MULTIFUNCTION_SHADING_V_0_1("enocean.bsc.comfort-multifunction-shading-v-0-1", null, Arrays.asList("default"), null),



	//AMR (Automatic Meter Reading)
	/**
	 * AMR Water
	 */
	AMR_WATER("enocean.bsc.amr-water", null, Arrays.asList("default"), null, SensorName.Consumption, SensorName.LowChargeCounter, SensorName.HighChargeCounter, SensorName.Relay),
	/**
	 * AMR Generic
	 */
	AMR_GENERIC("enocean.bsc.amr-generic", null, Arrays.asList("default"), null, SensorName.Consumption, SensorName.LowChargeCounter, SensorName.HighChargeCounter, SensorName.Relay),
	/**
	 * AMR Thermal
	 */
	AMR_THERMAL("enocean.bsc.amr-thermal", null, Arrays.asList("default"), null, SensorName.Consumption, SensorName.LowChargeCounter, SensorName.HighChargeCounter, SensorName.Relay),
	/**
	 * AMR Gas
	 */
	AMR_GAS("enocean.bsc.amr-gas", null, Arrays.asList("default"), null, SensorName.Consumption, SensorName.LowChargeCounter, SensorName.HighChargeCounter, SensorName.Relay),
	/**
	 * AMR Electricity
	 */
	AMR_ELECTRICITY("enocean.bsc.amr-electricity", null, Arrays.asList("default"), null, SensorName.Consumption, SensorName.LowChargeCounter, SensorName.HighChargeCounter, SensorName.Relay),
	/**
	 * AMR Collection
	 */
	AMR_COLLECTION("enocean.bsc.amr-collection", null, Arrays.asList("default"), null, SensorName.Consumption, SensorName.LowChargeCounter, SensorName.HighChargeCounter, SensorName.Relay),
	
	/**
	 * Synology Camera
	 */
	SYNOLOGY_CAMERA("enocean.bsc.synology-camera", null, Arrays.asList("default"), null, SensorName.Recording, SensorName.Detection),

	/**
	 * Burg Lock
	 */
	BURG_LOCK("enocean.bsc.burg-lock", null, Arrays.asList("default"), null, SensorName.Open, SensorName.Enabled, SensorName.Battery),

	/**
	 * USB FUS S2
	 */
	USB_FUS_S2("enocean.bsc.usb-fus-s2", null, Arrays.asList("default"), null, SensorName.Detection),

	/**
	 * Weather Station Elsner
	 */
	WEATHER_STATION_ELSNER("enocean.bsc.weather-station-elsner", null, Arrays.asList("default"), null, SensorName.Temperature, SensorName.Brightness, SensorName.WindSpeed, SensorName.RainDetection, SensorName.DayNight, SensorName.SunIntensity, SensorName.DateTime, SensorName.GeoDirection, SensorName.GeoPosition),

	//
	//Special Types (Network Devices,Gateways,...)
	//
	iRoom_Dock("ip.iroom.dock", null, null, null, SensorName.Detection1),

	//
	//Virtual Devices
	//
	VirtualTrigger("bsc.virtual.trigger", null, null, null, SensorName.Trigger, SensorName.On),

	/**
	 * Passes VirtualTrigger as super type, so construction adds this constant to VirtualTrigger's
	 * subTypes; VirtualTrigger has to be declared above, because an enum constant cannot refer to
	 * a constant declared after it.
	 */
	VirtualMonitoring("bsc.virtual.monitoring", null, null, VirtualTrigger, SensorName.Trigger, SensorName.On),


	//
	//MISC
	//
	/**
	 * On/Off Rocker
	 */
	ON_OFF_ROCKER_A("enocean.bsc.on-off_rocker_a", null, Arrays.asList("default"), null, SensorName.On),

	/**
	 * On/Off Rocker
	 */
	ON_OFF_ROCKER_B("enocean.bsc.on-off_rocker_b", null, Arrays.asList("default"), null, SensorName.On),

	/**
	 * On/Off Rocker with Bell
	 */
	ON_OFF_BELL_ROCKER_A("enocean.bsc.on-off_bell_rocker_a", null, Arrays.asList("default"), null, SensorName.On),
	
	/**
	 * On/Off Rocker with Bell
	 */
	ON_OFF_BELL_ROCKER_B("enocean.bsc.on-off_bell_rocker_b", null, Arrays.asList("default"), null, SensorName.On);
	
	/**
	 * Serves as both the lookup key for getByReferenceId and the toString result.
	 */
	private final String id;
	/**
	 * Kept in the order the sensor names were given, so index 0 is the main sensor, e.g. SetPoint
	 * for THERMOSTAT.
	 */
	private final ArrayList<SensorEntry> sensorIndex = new ArrayList<>();
	
	/**
	 * Either list may be null; in the constants shown, teachInNames is always null and
	 * acknowledgeNames is either null or the single entry "default".
	 */
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	/**
	 * Null for every constant except VirtualMonitoring.
	 */
	private final IReferenceID superType;

	
	/**
	 * Filled only through registerSubType, which subtype constants call from their constructors;
	 * it lives in a shared enum constant, so it belongs to the whole program.
	 */
	private final Set<IReferenceID> subTypes = new HashSet<>();

	/**
	 * Delegates first, so super type registration happens before any sensor is added; passing no
	 * names leaves an empty index, and the null check only matters if an explicit null array is
	 * passed.
	 */
	BSC(final String id, final List<String> teachInNames, final List<String> acknowledgeNames, final IReferenceID superType, final SensorName ... sensorNames){
		this(id, teachInNames, acknowledgeNames, superType);
		if(sensorNames != null){
			for (SensorName sensorName : sensorNames){
				this.sensorIndex.add(new SensorEntry(sensorName));
			}
		}
	}	


	BSC(final String id, final List<String> teachInNames, final List<String> acknowledgeNames, final IReferenceID superType){
		this.id = id;
		this.superType = superType;
		if(this.superType != null){
			this.superType.registerSubType(this);
		}
		this.teachInNames = teachInNames;
		this.acknowledgeNames = acknowledgeNames;
	}

	@Override
	public String toString(){
		return this.id;
	}

	/**
	 * Scans all constants in declaration order and returns null when nothing matches, including
	 * for a null argument, since equalsIgnoreCase(null) is false; e.g. "ENOCEAN.BSC.THERMOSTAT"
	 * returns THERMOSTAT.
	 */
	public static BSC getByReferenceId(final String referenceId){
		for (BSC value : BSC.values()) {
			if(value.getReferenceId().equalsIgnoreCase(referenceId))return value;
		}
		return null;
	}

	@Override
	public void registerSubType(final IReferenceID subType){
		// Null subtypes are dropped, and duplicates collapse because the set is a HashSet.
		if(subType != null){
			this.subTypes.add(subType);
		}
	}

	@Override
	public Set<IReferenceID> getSubTypes(){
		// Read-only view, so later registrations still show through it.
		return Collections.unmodifiableSet(this.subTypes);
	}

	@Override
	public ISensor getMainSensor(ADevice device) {
		// Looks up the name at index 0; for constants without sensors, such as the
		// COMFORT_MULTIFUNCTION ones, that name is null and null is what gets passed to the
		// device.
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index) {
		// An index past the end gives null instead of throwing; e.g. DIMMER_RELATIVE has one
		// entry, so index 1 yields null.
		if(index >= this.sensorIndex.size()){
			return null;
		}
		SensorEntry entry = this.sensorIndex.get(index);
		return (entry == null) ? null : entry.getName();
	}

	@Override
	public ArrayList<SensorEntry> getSensorIndex() {
		// A fresh list each call keeps callers from changing the constant's order, though the
		// SensorEntry objects themselves are shared.
		final ArrayList<SensorEntry> result = new ArrayList<>();
		result.addAll(this.sensorIndex);
		return result;
	}


	@Override
	public String getReferenceId() {
		return this.id;
	}

	@Override
	public List<String> getTeachInNames() {
		// A null list stays null rather than becoming empty, so callers can tell an unset list
		// from an empty one.
		List<String> result = null;
		if(teachInNames != null){
			result = Collections.unmodifiableList(teachInNames);
		}
		return result;
	}


	@Override
	public List<String> getAcknowledgeNames() {
		List<String> result = null;
		if(acknowledgeNames != null){
			result = Collections.unmodifiableList(acknowledgeNames);
		}
		return result;
	}

	@Override
	public IReferenceID getSuperType() {
		return superType;
	}

}
