/*
 * Lists the HOPPE window-handle profiles, each with a reference id, a single Window sensor entry,
 * acknowledge names, and no teach-in names or supertype. The varargs constructor delegates to the
 * four-argument one, then builds the sensor index. getByReferenceId selects a constant by id and
 * getMainSensor resolves its Window entry on a given device.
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
 * Contains reference ids for HOPPE devices.
 *
 */
public enum HOPPE implements IReferenceID {
	/**
	 * Both constants carry the same single sensor; getByReferenceId("enocean.hoppe.ehandle")
	 * selects E_HANDLE, and getSensorName(1) returns null for either one.
	 */
	WINDOWHANDLE("enocean.hoppe.windowhandle", null, Arrays.asList("default"), null, Enumerations.SensorName.Window),
	E_HANDLE("enocean.hoppe.ehandle", null, Arrays.asList("default"), null, Enumerations.SensorName.Window);

	private final String id;
	private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<>();
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	private final IReferenceID superType;
	private final Set<IReferenceID> subTypes = new HashSet<>();

	/**
	 * Delegates first, then adds one SensorEntry per name in argument order.
	 */
	HOPPE(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, Enumerations.SensorName... sensorNames){
		this(id, teachInNames, acknowledgeNames, superType);
		if(sensorNames != null){
			for(Enumerations.SensorName sensorName: sensorNames){
				this.sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
			}
		}
	}

	HOPPE(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType){
		this.id = id;
		this.superType = superType;
		if(this.superType != null){
			// Not reached by either constant, since both pass a null supertype.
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
	 * Case-insensitive scan over both constants; null or an unmatched id returns null.
	 */
	public static HOPPE getByReferenceId(String referenceId){
		for(HOPPE value: HOPPE.values()){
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
		// Looks up index 0, the Window entry, on the given device.
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index){
		// Any index of 1 or more gives null; a negative index makes ArrayList.get throw
		// IndexOutOfBoundsException.
		if(index >= this.sensorIndex.size()){
			return null;
		}
		ReferenceIDs.SensorEntry entry = this.sensorIndex.get(index);
		return entry == null ? null : entry.getName();
	}

	@Override
	public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex(){
		// New shallow copy per call; the SensorEntry objects are shared with this constant.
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
		// Both constants pass null teach-in names, so this returns null rather than an empty list.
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
