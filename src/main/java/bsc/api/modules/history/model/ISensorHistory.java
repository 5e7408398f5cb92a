/*
 * Contract for an API object that records which device and which sensor a history belongs to.
 */
package bsc.api.modules.history.model;

import bsc.api.IApiObject;

public interface ISensorHistory extends IApiObject {
	
	String getDeviceID();
	
	void setDeviceID(String deviceID);
	
	String getSensorID();
	
	void setSensorID(String sensorID);

}
