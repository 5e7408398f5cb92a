package de.solneno.sn.m2m.tunnelclient.services.smartport.genericgw.commands;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

/**
 * Request to get the current status values for sensors
 */
public class RequestSensorStatus implements Serializable{
	private static final long serialVersionUID = 3302891071938752216L;
	
	protected String[] sensorIds = null;
	
	
	/**
	 * Default constructor for de/-serialization
	 */
	public RequestSensorStatus() {
	}
	
	/**
	 * Constructor
	 * 
	 * @param sensorIds Ids of the sensors to get the current status for
	 */
	public RequestSensorStatus(String... sensorIds) {
		// The array is stored as given, so a caller still holding it can change it afterwards.
		this.sensorIds = sensorIds;
	}
	
	public RequestSensorStatus(Collection<String> sensorIds) {
		// A null collection leaves sensorIds null instead of an empty array.
		if(sensorIds != null){
			// The collection is copied into a new array, so later changes to it are not seen here.
			this.sensorIds = sensorIds.toArray(new String[sensorIds.size()]);
		}
	}
	
	public String[] getSensorIds() {
		return sensorIds;
	}
	
	public void setSensorIds(String[] sensorIds) {
		this.sensorIds = sensorIds;
	}

	@Override
	public String toString() {
		// Arrays.toString prints "null" when sensorIds is null.
		return "RequestSensorStatus [sensorIds=" + Arrays.toString(sensorIds)
				+ "]";
	}

	
}
