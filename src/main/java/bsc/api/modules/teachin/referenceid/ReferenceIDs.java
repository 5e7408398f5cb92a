package bsc.api.modules.teachin.referenceid;

import bsc.api.Enumerations.SensorName;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class provides the possibility to request information about all available reference ID objects.
 * It provides the functionality to request which device corresponds to an actual reference ID.
 * 
 *
 */
/*
 * This class loads all implemented reference ID classes during static initialization.
 */
@SuppressWarnings("unused")
public class ReferenceIDs {
	/**
	 * Only classes listed here are loaded by the static block and searched by the reflection
	 * fallback.
	 */
	public static final Class<?>[] includedClasses = { // all implemented reference ID classes
		AFRISO.class,
	    BSC.class,
	    EEP.class,
	    ELTAKO.class,
	    ENOCEAN.class, 
	    EUROTRONIC.class,
		GenericDevice.class,
	    HOPPE.class,
	    IDRF.class,
	    IQFY.class,
	    KP.class,
	    MACO.class,
	    MSR.class,
	    SERVODAN.class,
	    OVENTROP.class, 
	    REHAU.class,
	    ROTO_FRANK.class, 
	    ELERO.class };
	
	static {
		// Touching the enum constants forces each enum to initialise. This runs the constructors
		// that register sub types with their super types, so getSubTypes is complete afterwards.
		for(Class<?> f : includedClasses) {
			if(IReferenceID.class.isAssignableFrom(f)) {
				f.getEnumConstants();
			}
		}
	}
	
	/**
	 * Static helper class for sensor entry definition in reference ID data structure.
	 * 
	 *
	 */
	public static class SensorEntry {
		/**
		 * The name is the SensorName constant name, and the type is the name of its type. Both are
		 * null when built from a null SensorName.
		 */
		private final String name;
		private final String type;
		
		public SensorEntry(String name, String type) {
			this.name = name;
			this.type = type;
		}
		
		public SensorEntry(SensorName sensorName) {
			this.name = (sensorName == null) ? null : sensorName.name();
			this.type = (sensorName == null) ? null : sensorName.getType().name();
		}
		
		public String getName() {
			return this.name;
		}
		
		public String getType() {
			return this.type;
		}
		
		public String toString() {
			return "SensorEntry [name=" + this.name + ", type=" + this.type + "]";
		}
	}
	
	/*
	 * GENERAL REFERENCE ID INFORMATION REQUESTS
	 */
	/**
	 * Tries to get the proper reference ID object corresponding to the given string.
	 * 
	 * @param referenceID
	 * @return
	 * 		Returns the proper reference ID object if it exists, otherwise null.
	 */
	public static IReferenceID getReferenceIDbyString(String referenceID) {
		// A null argument returns null without searching.
		IReferenceID result = null;
		
		if(referenceID == null) {
			return result;
		}
		
		// The checks are plain substring tests taken in this order, so the first brand fragment
		// found wins. For example, "enocean.rehau.window" reaches REHAU only because "rehau" is
		// tested before "enocean". A short fragment such as "kp" matches any id containing those
		// letters, and "iroom" ids are also looked up in BSC.
		if(referenceID.contains("bsc")) {
			result = BSC.getByReferenceId(referenceID);
		} else if(referenceID.contains("iroom")) {
			result = BSC.getByReferenceId(referenceID);
		} else if(referenceID.contains("eltako")) {
			result = ELTAKO.getByReferenceId(referenceID);
		} else if(referenceID.contains("afriso")) {
			result = AFRISO.getByReferenceId(referenceID);
		} else if(referenceID.contains("iqfy")) {
			result = IQFY.getByReferenceId(referenceID);
		} else if(referenceID.contains("kp")) {
			result = KP.getByReferenceId(referenceID);
		} else if(referenceID.contains("eurotronic")) {
			result = EUROTRONIC.getByReferenceId(referenceID);
		} else if(referenceID.contains("msr")) {
			result = MSR.getByReferenceId(referenceID);
		} else if(referenceID.contains("servodan")) {
			result = SERVODAN.getByReferenceId(referenceID);
		} else if(referenceID.contains("maco")) {
			result = MACO.getByReferenceId(referenceID);
		} else if(referenceID.contains("eep")) {
			result = EEP.getByReferenceId(referenceID);
		} else if(referenceID.contains("generic")) {
			result = GenericDevice.getByReferenceId(referenceID);
		} else if(referenceID.contains("hoppe")) {
			result = HOPPE.getByReferenceId(referenceID);
		} else if(referenceID.contains("elero")) {
			result = ELERO.getByReferenceId(referenceID);
		} else if(referenceID.contains("idrf")) {
			result = IDRF.getByReferenceId(referenceID);
		} else if(referenceID.contains("oventrop")) {
			result = OVENTROP.getByReferenceId(referenceID);
		} else if(referenceID.contains("rehau")) {
			result = REHAU.getByReferenceId(referenceID);
		} else if(referenceID.contains("rotofrank")) {
			result = ROTO_FRANK.getByReferenceId(referenceID);
		} else if(referenceID.contains("enocean")) {
			result = ENOCEAN.getByReferenceId(referenceID);
		} else {
			// fall back to asking every included class via reflection
			for(Class<?> c : includedClasses) {
				if(IReferenceID.class.isAssignableFrom(c)) {
					try {
						Method m = c.getMethod("getByReferenceId", String.class);
						
						result = (IReferenceID)m.invoke(null, (Object)referenceID);
					} catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassCastException e) {
					}
					if(result != null) {
						break;
					}
				}
			}
		}
		
		return result;
	}
}
