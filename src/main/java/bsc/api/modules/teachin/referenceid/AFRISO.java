/*
 * Defines the AFRISO device reference IDs used during teach-in. Each constant stores a string id,
 * optional lists of teach-in and acknowledge names, an optional super type, and an ordered list of
 * sensor names wrapped as sensor entries. Callers find a constant by its id with getByReferenceId
 * and then read its sensors by position, with position 0 taken as the main sensor. Every constant
 * here passes a null super type, so none registers itself as a subtype.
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
 * Reference ID entries handling content for AFRISO equipment.
 *
 */
public enum AFRISO implements IReferenceID {
	/**
	 * HISO Alarmkontakt SE 501articleID 17369, HISO Batch 501
	 */
	ASD("enocean.afriso.asd", null, Arrays.asList("default"), null,
	Enumerations.SensorName.Detection, Enumerations.SensorName.Temperature),
	/**
	 * HISO-Smoke DETECTOR/ ALARM ASD10 ID 16045 (Stable 10)
	 */
	ASD10("enocean.afriso.asd10", null, Arrays.asList("default"), null,
	Enumerations.SensorName.Detection1, Enumerations.SensorName.Temperature),
	
	
	/**
	 * FTM Universal Sensor
	 */
	FTM_UNIVERSAL("enocean.afriso.ftm-universal", null, Arrays.asList("default"), null,
	Enumerations.SensorName.Detection, Enumerations.SensorName.Temperature ),	
			
			
	/**
	 * FTM-T Temperature SensorftmT ID17385
	 */
	FTM_T("enocean.afriso.ftm-t", null, Arrays.asList("default"), null,
	Enumerations.SensorName.Temperature ), 
	
	/**
	 * FTM-TF Temperature- humidity SensorftmTF ID17387
	 */
	FTM_TF("enocean.afriso.ftm-ft", null, Arrays.asList("default"), null,
	Enumerations.SensorName.Temperature, Enumerations.SensorName.Humidity),

	
	/**
	 * FT_PBM Enocean Wallthermostat  ft ID16042, 
	 */
	FT("enocean.afriso.ft", null, Arrays.asList("default"), null,
	Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature ), 
	
	/**
	 * FTF Enocean Wallthermostat mit Feuchterfassung ft ID 17389
	 */
	FTF("enocean.afriso.ftf", null, Arrays.asList("default"), null,
	Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature, Enumerations.SensorName.Humidity ), 
	
	/**
	 * RFT Thermostatic Radiator ValverftID16047, 50 562,
	 */
	RFT("enocean.afriso.rft", null, Arrays.asList("default"), null,
	Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature ), 
	

	/**
	 * RFTF Thermostatic Radiator ValverftfID16049,// RTF-230 automatic RTFbatch 14011
	 */
	RFTF("enocean.afriso.rftf", null, Arrays.asList("default"), null,
	Enumerations.SensorName.SetPoint, Enumerations.SensorName.Temperature, Enumerations.SensorName.Humidity ),
	
	
	/**
	 * WATERCONTROL
	 */
	WATERCONTROL("enocean.afriso.watercontrol", Arrays.asList("default"), Arrays.asList("default"), null,
	Enumerations.SensorName.Open ),
	
	/**
	 * WATERCONTROL_SENSOR
	 */
	WATERCONTROL_SENSOR("enocean.afriso.watercontrol_sensor", Arrays.asList("default"), Arrays.asList("default"), null,
	Enumerations.SensorName.Open ),
	
	
	/**
	 * FTWSWFOOD Water Sensorftwsw 
	 * HISO ID 17375batch 16022
	 */
	WATERSENSOR("enocean.afriso.watersensor", null, Arrays.asList("default"), null,
	Enumerations.SensorName.Detection1 ), 
	
	
	/**
	 * FTWSWFOOD ECO Water SensorFTWSWFOOD ECO17391,
	 */
	WATERSENSOR_ECO("enocean.afriso.watersensor.eco", null, Arrays.asList("default"), null,
	Enumerations.SensorName.Detection1 ),
	
	
	/**
	 * FTWSWFOOD ECO US Water SensorFTWSWFOOD ECO US17393 
	 * US Frequenz batch 17917
	 */
	WATERSENSOR_ECO_US("enocean.afriso.watersensor.eco.us", null, Arrays.asList("default"), null,
	Enumerations.SensorName.Detection1 );



	private final String id;
	/**
	 * The order follows the constructor's sensor names. Index 0 is what getMainSensor resolves.
	 */
	private final ArrayList<ReferenceIDs.SensorEntry> sensorIndex = new ArrayList<>();
	private final List<String> teachInNames;
	private final List<String> acknowledgeNames;
	private final IReferenceID superType;
	/**
	 * Filled only through registerSubType, when another reference ID names this one as its super
	 * type.
	 */
	private final Set<IReferenceID> subTypes = new HashSet<>();

	/**
	 * Wraps each sensor name in order. For example, FTF yields SetPoint at 0, Temperature at 1 and
	 * Humidity at 2.
	 */
	private AFRISO(String id, List<String> teachInNames,
			List<String> acknowledgeNames, IReferenceID superType,
			Enumerations.SensorName... sensorNames) {
		this(id, teachInNames, acknowledgeNames, superType);
		// The varargs array is null only when a caller passes an explicit null, and then no
		// sensors are added.
		if (sensorNames != null) {
			for (Enumerations.SensorName sensorName : sensorNames) {
				this.sensorIndex.add(new ReferenceIDs.SensorEntry(sensorName));
			}
		}
	}

	private AFRISO(String id, List<String> teachInNames,
			List<String> acknowledgeNames, IReferenceID superType) {
		this.id = id;
		this.superType = superType;
		// Registers this constant with its super type so the parent can list it through
		// getSubTypes.
		if (this.superType != null) {
			this.superType.registerSubType(this);
		}
		this.teachInNames = teachInNames;
		this.acknowledgeNames = acknowledgeNames;
	}

	@Override
	public String toString() {
		return this.id;
	}

	/**
	 * Get value for this enumeration specification class by String value. 
	 * 
	 * @param referenceId String configuration identifier
	 * @return specific reference ID needed.
	 */
	public static AFRISO getByReferenceId(String referenceId) {
		// Scans constants in declaration order and ignores case, so "ENOCEAN.AFRISO.FT" returns
		// FT. A null or unknown id matches nothing and returns null.
		for (AFRISO value : values()) {
			if (value.getReferenceId().equalsIgnoreCase(referenceId)) { return value; }
		}
		return null;
	}

	@Override
	public void registerSubType(IReferenceID subType) {
		if (subType != null) 
		{
			this.subTypes.add(subType);
		}
	}

	@Override
	public Set<IReferenceID> getSubTypes() {
		// A read-only live view, so later registrations are visible to callers who already hold
		// it.
		return Collections.unmodifiableSet(this.subTypes);
	}

	@Override
	public ISensor getMainSensor(ADevice device) {
		// Looks up the first declared sensor by name on the given device. For ASD this is
		// Detection, and for WATERCONTROL it is Open.
		return device.getSensorByName(getSensorName(0));
	}

	@Override
	public String getSensorName(int index) {
		// An index at or past the end gives null instead of an exception. For example, index 2 on
		// FT, which has two sensors, returns null.
		if (index < this.sensorIndex.size()) {
			ReferenceIDs.SensorEntry entry = this.sensorIndex.get(index);
			return entry == null ? null : entry.getName();
		}
		return null;
	}

	@Override
	public ArrayList<ReferenceIDs.SensorEntry> getSensorIndex() {
		// Returns a fresh copy so callers cannot change the constant's list, although the entries
		// themselves are shared.
		ArrayList<ReferenceIDs.SensorEntry> result = new ArrayList<>();
		result.addAll(sensorIndex);
		return result;
	}

	@Override
	public String getReferenceId() {
		return this.id;
	}

	@Override
	public List<String> getTeachInNames() {
		// A null list stays null rather than becoming empty. ASD returns null, while WATERCONTROL
		// returns a read-only ["default"].
		List<String> result = null;
		if (this.teachInNames != null) {
			result = Collections.unmodifiableList(this.teachInNames);
		}
		return result;
	}

	@Override
	public List<String> getAcknowledgeNames() {
		// Same null-preserving read-only wrapping as the teach-in names. Every constant here
		// supplies ["default"].
		List<String> result = null;
		if (this.acknowledgeNames != null) {
			result = Collections.unmodifiableList(this.acknowledgeNames);
		}
		return result;
	}

	@Override
	public IReferenceID getSuperType() {
		return this.superType;
	}

}
