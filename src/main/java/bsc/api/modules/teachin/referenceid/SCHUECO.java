/*
 * Describes one window sensor device type as an enum constant carrying its reference ID,
 * acknowledge names and an ordered list of sensor entries. The constructor converts each
 * SensorName into a SensorEntry in argument order. getSensorName, getMainSensor and getSensorIndex
 * all read that list. Lookup by string walks values() and compares reference IDs without regard to
 * case.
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

@SuppressWarnings("unused")
public enum SCHUECO implements IReferenceID {
	
	/*
	 * In this enum we store all teach in information + sensor names for SCHUECO.
	 * 
	 */	 
	
	/*
	 * Definition
	 */ 
	SENSTRACK_W("enocean.schueco.senstrack_w", 
			/* no teach in names */ null,
			Arrays.asList("default"), null,
			SensorName.Window);
	
	/*
	 * Members
	 */
	private final String id;
	private final ArrayList<SensorEntry> sensorIndex = new ArrayList<>();
	
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	private final IReferenceID superType;
	
	private final Set<IReferenceID> subTypes = new HashSet<>();
	
	/*
	 * Constructors
	 */
	private SCHUECO(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, SensorName... sensorNames) {
		// The chained constructor runs first, so the id and super type are set before sensor
		// entries are added.
		this(id, teachInNames, acknowledgeNames, superType);
		
		if(sensorNames != null) {
			for(SensorName sensorName : sensorNames) {
				sensorIndex.add(new SensorEntry(sensorName));
			}
		}
	}
	
	/**
	 * A non-null super type gets this constant as a sub type during enum initialization.
	 * SENSTRACK_W passes null and registers nowhere.
	 */
	private SCHUECO(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType) {
		this.id = id;
		this.superType = superType;
		if(this.superType != null) {
			this.superType.registerSubType(this);
		}
		
		this.teachInNames = teachInNames;
		this.acknowledgeNames = acknowledgeNames;
	}
	
	/*
	 * Methods
	 */ 

	
	public String toString() {
		return id;
	}
	
	public static SCHUECO getByReferenceId(String referenceId) {
		for(SCHUECO value : values()) {
			// Constants are checked in declaration order, and the first match ignoring case wins.
			// A null string matches nothing and returns null.
			if(value.getReferenceId().equalsIgnoreCase(referenceId)) {
				return value;
			}
		}
        
        return null;
	}
	
	@Override
	public void registerSubType(IReferenceID subType) {
		if(subType != null) {
			this.subTypes.add(subType);
		}
	}
	
	@Override 
	public Set<IReferenceID> getSubTypes() {
		return Collections.unmodifiableSet(this.subTypes);
	}
	
	@Override 
	public ISensor getMainSensor(ADevice device) {
		// The sensor name at index 0 is Window, so this returns whatever the device holds under
		// that name.
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index) {
		if(index >= this.sensorIndex.size()) {
			return null;
		}
		
		SensorEntry entry = this.sensorIndex.get(index);
		
		return (entry == null) ? null : entry.getName();
	}
	
	public ArrayList<SensorEntry> getSensorIndex() {
		// A fresh list with the same entries keeps caller changes away from this constant's index.
		ArrayList<SensorEntry> result = new ArrayList<>();
		
		result.addAll(this.sensorIndex);
		
		return result;
	}

	@Override
	public String getReferenceId() {
		return this.id;
	}

	@Override
	public List<String> getTeachInNames() {
		List<String> result = null;
		
		// The teach-in names are null here, so the result is null. Otherwise the caller gets an
		// unmodifiable view of the stored list.
		if(this.teachInNames != null) {
			result = Collections.unmodifiableList(this.teachInNames);
		}
		
		return result; 
	}

	@Override
	public List<String> getAcknowledgeNames() {
		List<String> result = null;
		
		if(this.acknowledgeNames != null) {
			result = Collections.unmodifiableList(this.acknowledgeNames);
		}
		
		return result; 
	}

	@Override
	public IReferenceID getSuperType() {
		return this.superType;
	}

}
