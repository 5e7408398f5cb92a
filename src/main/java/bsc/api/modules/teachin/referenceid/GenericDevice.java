/*
 * Defines generic device profiles that other vendor enums can name as supertypes; ENOCEAN
 * registers three of its constants under TEMPERATURE and BRIGHTNESS. Each constant holds a
 * reference id, acknowledge names, null teach-in names, and zero, one or two sensor entries.
 * Constructors record sensor entries in order, getMainSensor resolves entry 0 against a device,
 * and getSubTypes exposes whatever has registered so far.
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
 * Contains reference ids for generic devices.
 *
 */
public enum GenericDevice implements IReferenceID {

	/**
	 * VIRTUAL and SCHEDULE pass exactly four arguments, so the non-varargs constructor is chosen
	 * and their sensor lists stay empty. For them getSensorName(0) returns null.
	 */
	VIRTUAL("generic.virtual", null, Arrays.asList("default"), null),
	ACTOR_CONTAINER("generic.actor-container", null, Arrays.asList("default"), null, Enumerations.SensorName.ActorContainer),
	/**
	 * CAMERA is the only constant here with two entries: Recording is index 0 and the main sensor,
	 * and Detection is index 1.
	 */
	CAMERA("generic.camera", null, Arrays.asList("default"), null, Enumerations.SensorName.Recording, Enumerations.SensorName.Detection),
	/**
	 * ON_OFF and OFF_ON carry the same On sensor and differ only in reference id.
	 */
	ON_OFF("generic.on-off", null, Arrays.asList("default"), null, Enumerations.SensorName.On),
	OFF_ON("generic.off-on", null, Arrays.asList("default"), null, Enumerations.SensorName.On),
	DIMMER("generic.dimmer", null, Arrays.asList("default"), null, Enumerations.SensorName.Dimmer),
	/**
	 * TEMPERATURE and BRIGHTNESS gain ENOCEAN subtypes, but only after the ENOCEAN enum has been
	 * initialized.
	 */
	TEMPERATURE("generic.temperature", null, Arrays.asList("default"), null, Enumerations.SensorName.Temperature),
	HUMIDITY("generic.humidity", null, Arrays.asList("default"), null, Enumerations.SensorName.Humidity),
	BRIGHTNESS("generic.brightness", null, Arrays.asList("default"), null, Enumerations.SensorName.Brightness),
	SET_POINT("generic.setpoint", null, Arrays.asList("default"), null, Enumerations.SensorName.SetPoint),
	OPEN("generic.open", null, Arrays.asList("default"), null, Enumerations.SensorName.Open),
	WINDOW("generic.window", null, Arrays.asList("default"), null, Enumerations.SensorName.Window),
	ALERT("generic.alert", null, Arrays.asList("default"), null, Enumerations.SensorName.Alarm),
	GAS("generic.gas", null, Arrays.asList("default"), null, Enumerations.SensorName.Gas),
	DETECTION("generic.detection", null, Arrays.asList("default"), null, Enumerations.SensorName.Detection1),
	SCHEDULE("generic.schedule", null, Arrays.asList("default"), null);

	private final String id;
	private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<>();
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	private final IReferenceID superType;
	/**
	 * A HashSet, so registering the same constant twice keeps one entry.
	 */
	private final Set<IReferenceID> subTypes = new HashSet<>();

	/**
	 * Delegates first, then wraps each sensor name in a SensorEntry in argument order.
	 */
	GenericDevice(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType,  Enumerations.SensorName... sensorNames){
		this(id, teachInNames, acknowledgeNames, superType);
		if(sensorNames != null){
			for(Enumerations.SensorName sensorName: sensorNames){
				this.sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
			}
		}
	}

	GenericDevice(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType){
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
	 * Case-insensitive linear scan, e.g. "Generic.On-Off" returns ON_OFF. A null or unmatched id
	 * returns null.
	 */
	public static GenericDevice getByReferenceId(String referenceId){
		for(GenericDevice value: GenericDevice.values()){
			if(value.getReferenceId().equalsIgnoreCase(referenceId)){
				return value;
			}
		}
		return null;
	}

	@Override
	public void registerSubType(IReferenceID subType) {
		// Null arguments are ignored, and duplicates collapse in the set.
		if(subType != null){
			this.subTypes.add(subType);
		}
	}

	@Override
	public Set<IReferenceID> getSubTypes() {
		// Read-only live view that reflects registrations made after it was returned.
		return Collections.unmodifiableSet(this.subTypes);
	}

	@Override
	public ISensor getMainSensor(ADevice device){
		// For VIRTUAL and SCHEDULE the name is null, and it is passed to the device lookup
		// unchanged.
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index){
		// An index at or past the end gives null; a negative index reaches ArrayList.get, which
		// throws IndexOutOfBoundsException.
		if(index >= this.sensorIndex.size()){
			return null;
		}
		ReferenceIDs.SensorEntry entry = this.sensorIndex.get(index);
		return entry == null ? null : entry.getName();
	}

	@Override
	public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex(){
		// Shallow copy per call, so changes to the returned list leave this constant's sensor
		// index unchanged.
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
		// Every constant here passes null teach-in names, so this currently returns null for all
		// of them.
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
		// No constant here names a supertype, so this returns null for each.
		return this.superType;
	}
}
