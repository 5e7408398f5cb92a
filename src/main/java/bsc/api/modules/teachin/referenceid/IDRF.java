/*
 * Lists the IDRF device profiles, each with a reference id, ordered sensor entries, acknowledge
 * names and no supertype; only MSP also has teach-in names. The varargs constructor stores fields
 * through the four-argument constructor, then appends sensor entries. getByReferenceId finds a
 * constant by id, and getMainSensor resolves entry 0 on a device.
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
 * Contains reference ids for IDRF devices.
 *
 */
public enum IDRF implements IReferenceID {

	PIR("enocean.idrf.pir", null, Arrays.asList("default"), null, Enumerations.SensorName.Detection1),
	/**
	 * MSP is the only constant here with teach-in names. Its main sensor is On, with Counter at
	 * index 1 and Consumption at index 2.
	 */
	MSP("enocean.idrf.msp", Arrays.asList("default"), Arrays.asList("default"), null, Enumerations.SensorName.On, Enumerations.SensorName.Counter, Enumerations.SensorName.Consumption),
	SDO("enocean.idrf.sdo", null, Arrays.asList("default"), null, Enumerations.SensorName.Open);

	private final String id;
	private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<>();
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	private final IReferenceID superType;
	private final Set<IReferenceID> subTypes = new HashSet<>();

	/**
	 * Delegates first, then wraps each sensor name in a SensorEntry in the order given.
	 */
	IDRF(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, Enumerations.SensorName... sensorNames){
		this(id, teachInNames, acknowledgeNames, superType);
		if(sensorNames != null){
			for(Enumerations.SensorName sensorName: sensorNames){
				this.sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
			}
		}
	}

	IDRF(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType){
		this.id = id;
		this.superType = superType;
		if(this.superType != null){
			// Not reached by any constant here, since all pass a null supertype.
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
	 * Case-insensitive scan in declaration order; "ENOCEAN.IDRF.SDO" returns SDO, and null returns
	 * null.
	 */
	public static IDRF getByReferenceId(String referenceId){
		for(IDRF value: IDRF.values()){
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
		// Read-only live view, empty unless other code registers a subtype.
		return Collections.unmodifiableSet(this.subTypes);
	}

	@Override
	public ISensor getMainSensor(ADevice device){
		// Resolves index 0: Detection1 for PIR, On for MSP, Open for SDO.
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index){
		// For MSP, index 3 and above give null; a negative index makes ArrayList.get throw
		// IndexOutOfBoundsException.
		if(index >= this.sensorIndex.size()){
			return null;
		}
		ReferenceIDs.SensorEntry entry = this.sensorIndex.get(index);
		return entry == null ? null : entry.getName();
	}

	@Override
	public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex(){
		// Shallow copy per call, so callers can edit the returned list without changing this
		// constant's index.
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
		// Null for PIR and SDO, which pass no teach-in names; for MSP, a read-only view of its
		// default list.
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
		// Null for every constant here.
		return this.superType;
	}
}
