/*
 * Checks a taught-in device against the sensor layout that its reference id declares.
 * validateDevice reads the id from the device's TEACHIN meta information and resolves it through
 * ReferenceIDs. It then compares each entry of that id's sensor index with the device's sensor of
 * the same name and kind, and logs every mismatch as a warning through the held logger. main
 * prints the numbered sensor index of one fixed reference id.
 */
package bsc.sdk.api.extension.modules.teachin.referenceid.tools;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.sensor.AStateSensor;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.teachin.referenceid.IReferenceID;
import bsc.api.modules.teachin.referenceid.ReferenceIDs;
import bsc.sdk.api.extension.modules.teachin.notification.AddMetaDataHandler;

import java.util.ArrayList;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceValidator {
	
	public static void main(String[] args) {
		IReferenceID refID = ReferenceIDs.getReferenceIDbyString("enocean.eltako.fsb14_4_2");
		ArrayList<ReferenceIDs.SensorEntry> sensorIndex = refID.getSensorIndex();
		for (int i=0; i<sensorIndex.size(); i++) {
			System.out.println((i+1) + ": " + sensorIndex.get(i));
		}
	}

	private Logger logger = null;

	public DeviceValidator() {
		this(LoggerFactory.getLogger(DeviceValidator.class));
	}

	public DeviceValidator(Logger logger) {
		this.logger = logger;
	}

	/**
	 * Returns false when the reference id is unknown or when any sensor entry fails, and true
	 * otherwise. It keeps going after the first failure, so every missing or mistyped sensor gets
	 * its own warning. Entry types must be names of SensorName.TYPE constants, because valueOf
	 * throws on any other string. Types other than STATE and VALUE pass without a class check.
	 */
	public boolean validateDevice(ADevice device) {
		boolean valid = true;
		String referenceID = device.getMetaInformation(Enumerations.EXTENSION_ID.TEACHIN.name(), AddMetaDataHandler.DETAILS.REFERENCE_ID.name());
		IReferenceID refIDObj = ReferenceIDs.getReferenceIDbyString(referenceID);
		if (refIDObj == null) {
			logger.warn("Invalid device: " + device.getDeviceID() + " unknown reference id: " + referenceID);
			return false;
		}
		
		ArrayList<ReferenceIDs.SensorEntry> entries = refIDObj.getSensorIndex();
		Iterator<ReferenceIDs.SensorEntry> seItr = entries.iterator();
		while (seItr.hasNext()) {
			boolean validSensor = true;
			ReferenceIDs.SensorEntry entry = seItr.next();
			String sensorName = entry.getName();
			String type = entry.getType();
			ISensor sensor = device.getSensorByName(sensorName);
			// A missing sensor fails the device but skips the type check, which needs a sensor
			// instance to test.
			if (sensor == null) {
				logger.warn("Invalid device: " + device.getDeviceID() + " missing sensor name : " + sensorName + " for " + referenceID);
				validSensor = false;
			} else {
				Enumerations.SensorName.TYPE t = Enumerations.SensorName.TYPE.valueOf(type);
				if (t != null) {
					switch (t) {
					case STATE:
						if (!(sensor instanceof AStateSensor)) {
							validSensor = false;
						}
						break;
					case VALUE:
						if (!(sensor instanceof AValueSensor)) {
							validSensor = false;
						}
						break;
					default:
						break;
					}
					if (!validSensor) {
						logger.warn("[" + device.getDeviceID() + "] Invalid sensor type " + type + " for " + sensorName + " sensor class: " + sensor.getClass().getName());
					}
				}
			}
			
			if (!validSensor) {
				valid = false;
			}
		}
		return valid;
	}
}
