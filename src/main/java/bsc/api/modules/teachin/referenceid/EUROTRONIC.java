/*
 * Holds the single EUROTRONIC profile, STELLA_E, with its reference id, five ordered sensor
 * entries, acknowledge names, and no teach-in names or supertype. The varargs constructor stores
 * the fields through the four-argument constructor, then appends sensor entries. Lookup by id,
 * positional sensor access and the subtype set behave as in the other reference-id enums of this
 * package.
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
 * Contains reference ids for EUROTRONIC devices.
 *
 */
public enum EUROTRONIC implements IReferenceID {
	/**
	 * Argument order fixes the indices: SetPoint is index 0 and therefore the main sensor, Battery
	 * is index 4, and getSensorName(5) returns null.
	 */
	STELLA_E("enocean.eurotronic.stella-e", null, Arrays.asList("default"), null, Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature, Enumerations.SensorName.Valve, Enumerations.SensorName.Window, Enumerations.SensorName.Battery);

	private final String id;
	private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<>();
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	private final IReferenceID superType;
	private final Set<IReferenceID> subTypes = new HashSet<>();


	/**
	 * Delegates first, then wraps each sensor name in a SensorEntry in the order given.
	 */
	EUROTRONIC(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, Enumerations.SensorName... sensorNames){
		this(id, teachInNames, acknowledgeNames, superType);
		if(sensorNames != null){
			for(Enumerations.SensorName sensorName: sensorNames){
				this.sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
			}
		}
	}

	EUROTRONIC(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType){
		this.id = id;
		this.superType = superType;
		if(this.superType != null){
			// Skipped for STELLA_E, whose supertype is null, so no other enum gains it as a
			// subtype.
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
	 * Case-insensitive match on the reference id; with one constant this yields STELLA_E or null,
	 * including for a null argument.
	 */
	public static EUROTRONIC getByReferenceId(String referenceId){
		for(EUROTRONIC value: EUROTRONIC.values()){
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
		// Read-only live view, empty unless registerSubType is called from elsewhere.
		return Collections.unmodifiableSet(this.subTypes);
	}

	@Override
	public ISensor getMainSensor(ADevice device){
		// Resolves index 0, the SetPoint entry for STELLA_E, against the device.
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index){
		// Indices 5 and above give null; a negative index makes ArrayList.get throw
		// IndexOutOfBoundsException.
		if(index >= this.sensorIndex.size()){
			return null;
		}
		ReferenceIDs.SensorEntry entry = this.sensorIndex.get(index);
		return entry == null ? null : entry.getName();
	}

	@Override
	public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex(){
		// Fresh shallow copy per call, so changes to the returned list leave this constant's index
		// intact.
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
		// STELLA_E passes null teach-in names, so this returns null rather than an empty list.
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
