/*
 * Enumerates ENOCEAN device profiles. Each profile has a reference id, an ordered list of sensor
 * entries, optional teach-in names, acknowledge names and an optional supertype. Every constant
 * goes through the varargs constructor, which first delegates to the four-argument one (storing
 * fields and registering with the supertype) and then fills the sensor list. The last three
 * constants name GenericDevice supertypes, so initializing this enum adds them to the subtype sets
 * of GenericDevice.TEMPERATURE or BRIGHTNESS. Callers find a constant with getByReferenceId and
 * resolve its first sensor entry against a device with getMainSensor.
 */
package bsc.api.modules.teachin.referenceid;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Contains reference ids for ENOCEAN devices.
 *
 */
public enum ENOCEAN implements IReferenceID {

	/**
	 * A null teach-in list makes getTeachInNames return null, while the next group passes a
	 * single-entry default list. Sensor names are given main sensor first.
	 */
	EDWS("enocean.enocean.edws", null, Arrays.asList("default"), null, Enumerations.SensorName.Open),
	EKCS("enocean.enocean.ekcs", null, Arrays.asList("default"), null, Enumerations.SensorName.CardSwitch),

	ETHSA( "enocean.enocean.ethsa", Arrays.asList("default"), Arrays.asList("default"), null, Enumerations.SensorName.Temperature, Enumerations.SensorName.Humidity),
	EasyFit_D2_14_41("enocean.enocean.easyfit_d2_14_41", Arrays.asList("default"), Arrays.asList("default"), null,
		Enumerations.SensorName.Temperature,
		Enumerations.SensorName.Humidity,
		Enumerations.SensorName.Brightness,
		Enumerations.SensorName.Open,
		Enumerations.SensorName.Acceleration_State,
		Enumerations.SensorName.Acceleration_X,
		Enumerations.SensorName.Acceleration_Y,
		Enumerations.SensorName.Acceleration_Z),
	EasyFit_D2_14_40("enocean.enocean.easyfit_d2_14_40", Arrays.asList("default"), Arrays.asList("default"), null,
		Enumerations.SensorName.Temperature,
		Enumerations.SensorName.Humidity,
		Enumerations.SensorName.Brightness,
		Enumerations.SensorName.Acceleration_State,
		Enumerations.SensorName.Acceleration_X,
		Enumerations.SensorName.Acceleration_Y,
		Enumerations.SensorName.Acceleration_Z),
	EasyFit_A5_14_05("enocean.enocean.easyfit_a5_14_05", Arrays.asList("default"), Arrays.asList("default"), null, Enumerations.SensorName.Battery, Enumerations.SensorName.Detection),
	EasyFit_A5_04_01("enocean.enocean.easyfit_a5_04_01", Arrays.asList("default"), Arrays.asList("default"), null, Enumerations.SensorName.Humidity, Enumerations.SensorName.Temperature),
	EasyFit_D5_00_01("enocean.enocean.easyfit_d5_00_01", Arrays.asList("default"), Arrays.asList("default"), null, Enumerations.SensorName.Open),


	/**
	 * These ids use hyphens where the entries above use underscores, so getByReferenceId matches
	 * only the hyphenated form. The supertype argument links each one to a GenericDevice constant.
	 */
	EasyFit_A5_02_05("enocean.enocean.easyfit_a5-02-05", null, Arrays.asList("default"), GenericDevice.TEMPERATURE, Enumerations.SensorName.Temperature),
	EasyFit_A5_06_02("enocean.enocean.easyfit_a5-06-02", null, Arrays.asList("default"), GenericDevice.BRIGHTNESS , Enumerations.SensorName.Brightness, Enumerations.SensorName.Voltage),
	EasyFit_A5_06_03("enocean.enocean.easyfit_a5-06-03", null, Arrays.asList("default"), GenericDevice.BRIGHTNESS , Enumerations.SensorName.Brightness, Enumerations.SensorName.Voltage);

	private final String id;
	/**
	 * Sensor entries in constructor argument order; position 0 is what getMainSensor looks up.
	 */
	private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<>();
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	private final IReferenceID superType;
	/**
	 * Filled only by registerSubType, which other constants call from their constructors when they
	 * name this one as supertype.
	 */
	private final Set<IReferenceID> subTypes = new HashSet<>();

	/**
	 * Appends one SensorEntry per name in argument order after delegating, so EasyFit_D2_14_41
	 * gets eight entries with Temperature at index 0.
	 */
	ENOCEAN(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, Enumerations.SensorName... sensorNames){
		this(id, teachInNames, acknowledgeNames, superType);
		if(sensorNames != null){
			for(Enumerations.SensorName sensorName: sensorNames){
				this.sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
			}
		}
	}

	ENOCEAN(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType){
		this.id = id;
		this.superType = superType;
		if(this.superType != null){
			// Adds this constant to the supertype's set. Because this runs during ENOCEAN
			// initialization, GenericDevice.TEMPERATURE lists no ENOCEAN subtypes until this enum
			// has been loaded.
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
	 * Linear, case-insensitive scan in declaration order. A null or unknown id falls through to
	 * null because equalsIgnoreCase(null) is false; "ENOCEAN.ENOCEAN.EDWS" returns EDWS.
	 */
	public static ENOCEAN getByReferenceId(String referenceId){
		for(ENOCEAN value: ENOCEAN.values()){
			if(value.getReferenceId().equalsIgnoreCase(referenceId)){
				return value;
			}
		}
		return null;
	}

	@Override
	public void registerSubType(IReferenceID subType) {
		if(subType != null){
			this.subTypes.add(subType);
		}
	}

	@Override
	public Set<IReferenceID> getSubTypes() {
		// Read-only live view: later registrations appear in it, but callers cannot add or remove
		// entries.
		return Collections.unmodifiableSet(this.subTypes);
	}

	@Override
	public ISensor getMainSensor(ADevice device){
		// A constant with no sensor entries makes getSensorName(0) return null, and that null is
		// passed straight to the device lookup.
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index){
		// An index at or past the end yields null, e.g. index 1 on EDWS. A negative index is not
		// caught here, and ArrayList.get throws IndexOutOfBoundsException.
		if(index >= this.sensorIndex.size()){
			return null;
		}
		ReferenceIDs.SensorEntry entry = this.sensorIndex.get(index);
		return entry == null ? null : entry.getName();
	}

	@Override
	public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex(){
		// A new list on each call lets callers reorder or clear it without touching the constant;
		// the SensorEntry objects themselves are shared.
		ArrayList<ReferenceIDs.SensorEntry> result = new ArrayList<>();
		result.addAll(this.sensorIndex);
		return result;
	}

	@Override
	public String getReferenceId() {
		return this.id;
	}

	@Override
	public List<String> getTeachInNames() {
		// Returns null, not an empty list, when the constant was given no teach-in names (as for
		// EDWS); otherwise a read-only view.
		List<String> result = null;
		if(this.teachInNames != null){
			result = Collections.unmodifiableList(this.teachInNames);
		}
		return result;
	}

	@Override
	public List<String> getAcknowledgeNames() {
		List<String> result = null;
		if(this.acknowledgeNames != null){
			result = Collections.unmodifiableList(this.acknowledgeNames);
		}
		return result;
	}

	@Override
	public IReferenceID getSuperType() {
		return this.superType;
	}
}
