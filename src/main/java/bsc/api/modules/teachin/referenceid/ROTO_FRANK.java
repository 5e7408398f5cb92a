/*
 * Lists three device types as enum constants, each with a reference ID, acknowledge names and an
 * ordered list of sensor entries built from SensorName values. Lookup by reference ID walks the
 * constants in declaration order. Sensor lookups read the list by position, with position 0 as the
 * main sensor. A non-null super type passed to a constructor records the new constant as one of
 * its sub types.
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
public enum ROTO_FRANK implements IReferenceID {
	
	/*
	 * In this enum we store all teach in information + sensor names for ROTO_FRANK.
	 * 
	 */	 
	
	/*
	 * Definition
	 */ 
	COMTEC_BASIC("enocean.rotofrank.comtec.basic", 
			/* no teach in names */ null,
			Arrays.asList("default"), null,
			SensorName.Open, SensorName.Voltage),
	/**
	 * This constant shares its reference ID string with COMTEC_COMFORT_S. getByReferenceId returns
	 * the first match in declaration order, so that string resolves to COMTEC_COMFORT.
	 */
	COMTEC_COMFORT("enocean.rotofrank.comtec.comfort", 
			/* no teach in names */ null,
			Arrays.asList("default"), null,
			SensorName.Window, SensorName.Voltage),
	COMTEC_COMFORT_S("enocean.rotofrank.comtec.comfort", 
			/* no teach in names */ null,
			Arrays.asList("default"), null,
			SensorName.Window, SensorName.WindowAlarm, SensorName.Voltage);
	
	/*
	 * Members
	 */
	private final String id;
	/**
	 * Only the varargs constructor fills this list, after the chained constructor has set the
	 * other fields. The order of the SensorName arguments becomes the index order.
	 */
	private final ArrayList<SensorEntry> sensorIndex = new ArrayList<>();
	
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	private final IReferenceID superType;
	
	private final Set<IReferenceID> subTypes = new HashSet<>();
	
	/*
	 * Constructors
	 */
	private ROTO_FRANK(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, SensorName... sensorNames) {
		this(id, teachInNames, acknowledgeNames, superType);
		
		if(sensorNames != null) {
			for(SensorName sensorName : sensorNames) {
				sensorIndex.add(new SensorEntry(sensorName));
			}
		}
	}
	
	/**
	 * The super type is told about this constant while the enum initializes. Every constant here
	 * passes null, so their sub type sets stay empty.
	 */
	private ROTO_FRANK(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType) {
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
	
	public static ROTO_FRANK getByReferenceId(String referenceId) {
		for(ROTO_FRANK value : values()) {
			// The comparison ignores case, and equalsIgnoreCase never matches null, so a null
			// argument returns null.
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
		// For COMTEC_BASIC this looks up the sensor named Open. If the index were empty, the name
		// passed to the device would be null.
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index) {
		// COMTEC_COMFORT_S has three entries, so index 2 gives Voltage and index 3 gives null.
		if(index >= this.sensorIndex.size()) {
			return null;
		}
		
		SensorEntry entry = this.sensorIndex.get(index);
		
		return (entry == null) ? null : entry.getName();
	}
	
	public ArrayList<SensorEntry> getSensorIndex() {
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
		
		if(this.teachInNames != null) {
			// This returns a read-only view, not a copy. When no names were given, it returns null
			// rather than an empty list.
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
