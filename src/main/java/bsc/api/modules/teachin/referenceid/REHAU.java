/*
 * Describes a window sensor device type as an enum constant that holds a reference ID, acknowledge
 * names and an ordered list of sensor entries. The constructors turn the SensorName arguments into
 * SensorEntry objects in the order given. The lookup methods read that list by position, so
 * position 0 decides the main sensor.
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
public enum REHAU implements IReferenceID {
	
	/**
	 * Window comes first, so getMainSensor asks the device for the sensor named Window. The
	 * teach-in names are null, so getTeachInNames returns null.
	 */
	REHAU_SMARTGUARD("enocean.rehau.window", 
			/* no teach in names */ null,
			Arrays.asList("default"), null,
			SensorName.Window, SensorName.Trigger, SensorName.PreAlarmTrigger, SensorName.Enabled, SensorName.PreAlarmEnabled, SensorName.EnergyStorage);
	
	private final String id;
	private final ArrayList<SensorEntry> sensorIndex = new ArrayList<>();
	
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	private final IReferenceID superType;
	
	private final Set<IReferenceID> subTypes = new HashSet<>();
	
	private REHAU(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType, SensorName... sensorNames) {
		this(id, teachInNames, acknowledgeNames, superType);
		
		if(sensorNames != null) {
			for(SensorName sensorName : sensorNames) {
				sensorIndex.add(new SensorEntry(sensorName));
			}
		}
	}
	
	/**
	 * Registration happens while the enum initializes, so any super type constant must already
	 * exist. Every constant here passes null and registers nowhere.
	 */
	private REHAU(String id, List<String> teachInNames, List<String> acknowledgeNames, IReferenceID superType) {
		this.id = id;
		this.superType = superType;
		if(this.superType != null) {
			this.superType.registerSubType(this);
		}
		
		this.teachInNames = teachInNames;
		this.acknowledgeNames = acknowledgeNames;
	}
	
	public String toString() {
		return id;
	}
	
	public static REHAU getByReferenceId(String referenceId) {
		for(REHAU value : values()) {
			// The match ignores case and a null argument never matches, so a null or unknown
			// string falls through to null.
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
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index) {
		// An index at or past the end gives null, not an exception. For REHAU_SMARTGUARD, index 5
		// is EnergyStorage and index 6 is null.
		if(index >= this.sensorIndex.size()) {
			return null;
		}
		
		SensorEntry entry = this.sensorIndex.get(index);
		
		return (entry == null) ? null : entry.getName();
	}
	
	public ArrayList<SensorEntry> getSensorIndex() {
		// The copy lets callers add or remove entries without changing this constant's own index.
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
