/*
 * Checks caller credentials for the motion-detection API against a stored user and password, and
 * forwards motion events to Connection.fireIMotion. An event is forwarded when its endpoint
 * matches a stored camera's entry point and that endpoint has been registered. registerEndpoint
 * and deRegisterEndpoint maintain the endpoint list that doMotionDetection reads. Until
 * readSettings runs, the credentials are the field defaults.
 */
package connect.motion;

import connect.Connection;

import database.CameraObject;

import java.util.ArrayList;
import java.util.List;

import motion.IMotionServiceAPIConnect;

import storage.SettingStorage;
import storage.connection.SettingsConnection;

public class MotionServiceAPIConnect implements IMotionServiceAPIConnect {

	private String user="test";
	
	private String pwd="test";
	
	/**
	 * Kept free of duplicates by registerEndpoint, so one deRegisterEndpoint call fully removes an
	 * endpoint.
	 */
	private List<String> activeMotionEndpoints=new ArrayList<String>();

	/**
	 * Prüfe Zugangsdaten/Required Autorisation
	 * @param user: Usernamen zum Zugriff auf MotionDetection-Api
	 * @param pwd: Passwort für Zugriff auf MotionDetection-API
	 * @return Erfolg der Überprüfung
	 */
	@Override
	public boolean isUserPWDAuthorized(String user,String pwd) {
		
		// Null checks come before equals, so a null argument yields false rather than an
		// exception; both values must match exactly.
		return user!=null&&user.equals(this.user)&&pwd!=null&&pwd.equals(this.pwd);
	}
	
	/**
	 * Auslösen der Bewegungserkennung
	 * @param endpointValue:erkannter EntryPointvon Motion-Detection
	 */
	@Override
	public void doMotionDetection(String endpointValue) {
	
		// Null or empty endpoint values are ignored without reading the camera list.
		if(endpointValue!=null&&endpointValue.length()>0) {
			List<CameraObject> gespeicherteKameras= SettingStorage.readCameraObjectList();
			
			if(	gespeicherteKameras!=null&&gespeicherteKameras.size()>0){ 
				for(int i=0;i<gespeicherteKameras.size();i++) {
					 if(gespeicherteKameras.get(i).getEntryPointMotionDetection().equals(endpointValue)){
						 
						 // A known camera endpoint that is not registered is dropped silently.
						 if(activeMotionEndpoints.contains(endpointValue)) {
							 Connection.fireIMotion(endpointValue);
						 }
						 // Stops at the first camera with a matching entry point, so at most one
						 // event fires per call.
						 break;
					 }
				 }
			}
		}
	}
	
	@Override
	public void registerEndpoint(String endpointValue) {
		if(!activeMotionEndpoints.contains(endpointValue)) 
			activeMotionEndpoints.add(endpointValue);
	}
	
	@Override
	public void deRegisterEndpoint(String endpointValue) {
		if(activeMotionEndpoints.contains(endpointValue))
			activeMotionEndpoints.remove(endpointValue);
	}

	/**
	 * Einlesen Zugangsdaten MotionService-API
	 */
	@Override
	public void readSettings() {
		SettingsConnection settingsConnection=SettingStorage.getSettingsConnection();
		// Overwrites the field defaults with the values from SettingStorage.
		this.user=settingsConnection.getMotionUser();
		this.pwd=settingsConnection.getMotionPasssword();
	}

}
