/*
 * Holds the identifiers, value settings and initial states for each sensor of a multi-sensor
 * device. The temperature sensor's ID and settings go to the AValueDeviceConfiguration base; the
 * fields here cover humidity, the Ill settings and ID, three acceleration axes, the acceleration
 * state and an optional contact. MultiSensorFactory reads them through the getters and builds one
 * sensor per ID-and-settings pair. The two constructors differ only in whether a contact ID and
 * state are supplied. The shorter one leaves both null, which makes the factory leave out the
 * contact sensor.
 */
package bsc.sdk.api.objects.device.type.multisensor.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.AccelerationStatusSensor;
import bsc.api.modules.core.model.sensor.state.OpenSensor;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class MultiSensorConfiguration extends AValueDeviceConfiguration {
	private ValueSettings valueSettingsHum;
	private ValueSettings valueSettingsIll;
	private ValueSettings valueSettingsAccx;
	private ValueSettings valueSettingsAccy;
	private ValueSettings valueSettingsAccz;
	private OpenSensor.State contactState; 
	private AccelerationStatusSensor.State accState;
	private String sensorIDHum;
	private String sensorIDIll;
	private String sensorIDACCx;
	private String sensorIDACCy;
	private String sensorIDACCz;
	private String sensorIDContact;
    private String sensorIDACCState;
	
	
    /**
     * Arguments are positional, each sensor ID followed by its settings. Because all IDs are
     * String, swapping two of them still compiles and attaches the IDs to the wrong sensors. The
     * factory throws on null IDs for every sensor except the contact and dereferences every
     * ValueSettings. Those arguments must therefore be non-null for device creation to succeed.
     */
    public MultiSensorConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorIdTMP, ADevice.DeviceState state, String name, List<Integer> grpIDs,
    		ValueSettings valueSettingsTMP, String sensorIDHum, ValueSettings valueSettingsHum ,String sensorIDIll, ValueSettings valueSettingsIll, String sensorIDACCx, ValueSettings valueSettingsAccx, 
    		String sensorIDACCy, ValueSettings valueSettingsAccy, String sensorIDACCz, ValueSettings valueSettingsAccz, String sensorIDContact, OpenSensor.State contactState,
    		String sensorIDACCState, AccelerationStatusSensor.State accState) {
        super(deviceType, deviceId, sensorIdTMP, state, name, grpIDs, valueSettingsTMP);
        this.sensorIDHum = sensorIDHum;
        this.valueSettingsHum = valueSettingsHum;
        this.sensorIDIll = sensorIDIll;
        this.valueSettingsIll = valueSettingsIll;
        this.sensorIDACCx = sensorIDACCx;
        this.valueSettingsAccx = valueSettingsAccx;
        this.sensorIDACCy = sensorIDACCy;
        this.valueSettingsAccy = valueSettingsAccy;
        this.sensorIDACCz = sensorIDACCz;
        this.valueSettingsAccz = valueSettingsAccz;
        this.sensorIDContact = sensorIDContact;
        this.contactState = contactState;
        this.sensorIDACCState = sensorIDACCState;
        this.accState = accState;
    }
    
    
    /**
     * Same as the full constructor but without the contact pair, so sensorIDContact and
     * contactState stay null and the built device has no contact sensor.
     */
    public MultiSensorConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorIdTMP, ADevice.DeviceState state, String name, List<Integer> grpIDs,
    		ValueSettings valueSettingsTMP, String sensorIDHum, ValueSettings valueSettingsHum ,String sensorIDIll, ValueSettings valueSettingsIll, String sensorIDACCx, ValueSettings valueSettingsAccx, 
    		String sensorIDACCy, ValueSettings valueSettingsAccy, String sensorIDACCz, ValueSettings valueSettingsAccz,
    		String sensorIDACCState, AccelerationStatusSensor.State accState) {
        super(deviceType, deviceId, sensorIdTMP, state, name, grpIDs, valueSettingsTMP);
        this.sensorIDHum = sensorIDHum;
        this.valueSettingsHum = valueSettingsHum;
        this.sensorIDIll = sensorIDIll;
        this.valueSettingsIll = valueSettingsIll;
        this.sensorIDACCx = sensorIDACCx;
        this.valueSettingsAccx = valueSettingsAccx;
        this.sensorIDACCy = sensorIDACCy;
        this.valueSettingsAccy = valueSettingsAccy;
        this.sensorIDACCz = sensorIDACCz;
        this.valueSettingsAccz = valueSettingsAccz;
        this.sensorIDACCState = sensorIDACCState;
        this.accState = accState;
    }




	/**
	 * The factory reads current, max, min, stepping and unit from these settings without a null
	 * check; the same holds for the other ValueSettings getters.
	 */
	public ValueSettings getValueSettingsHum() {
		return valueSettingsHum;
	}




	public ValueSettings getValueSettingsIll() {
		return valueSettingsIll;
	}




	public ValueSettings getValueSettingsAccx() {
		return valueSettingsAccx;
	}




	public ValueSettings getValueSettingsAccy() {
		return valueSettingsAccy;
	}




	public ValueSettings getValueSettingsAccz() {
		return valueSettingsAccz;
	}




	/**
	 * Read by the factory only when getSensorIDContact is non-null.
	 */
	public OpenSensor.State getContactState() {
		return contactState;
	}




	public AccelerationStatusSensor.State getAccState() {
		return accState;
	}




	/**
	 * Passed by the factory to fillSensor, which throws NullPointerException on null; this holds
	 * for every sensor-ID getter except getSensorIDContact.
	 */
	public String getSensorIDHum() {
		return sensorIDHum;
	}




	public String getSensorIDIll() {
		return sensorIDIll;
	}




	public String getSensorIDACCx() {
		return sensorIDACCx;
	}




	public String getSensorIDACCy() {
		return sensorIDACCy;
	}




	public String getSensorIDACCz() {
		return sensorIDACCz;
	}




	/**
	 * Null means the device has no contact sensor; MultiSensorFactory checks this before creating
	 * one.
	 */
	public String getSensorIDContact() {
		return sensorIDContact;
	}




	public String getSensorIDACCState() {
		return sensorIDACCState;
	}
}
