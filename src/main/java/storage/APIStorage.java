/*
 * Static, process-wide cache of the results from the API info query, the login session ID and the
 * camera list, shared by every caller without any instance. fillAPIMap, fillSID and fillCameraMap
 * each load their part from a parsed response, and the matching getters read it back. The map
 * getters depend on their fill method having run first, because both maps start as null. clearAll
 * resets all three parts together.
 */
package storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import request.syno.helper.API_Key;
import request.syno.helper.CAMERA_ID;

import response.syno.api.auth.LoginResponse;
import response.syno.api.auth.answer.SID_Value;
import response.syno.api.info.API_Description_Object;
import response.syno.api.info.QueryInfoResponse;
import response.syno.surveillancestation.camera.ListResponse;
import response.syno.surveillancestation.camera.answer.Camera_List_Object;

/**
 * Speichert alle Informationen ab welche aus dem Aufruf von API.WEBAPI.QUERY.INFO kommen und auch vom SID
 */
public class APIStorage {
	
	/**
	 * Holds only the API descriptions whose names match one of the listed API_Key constants, keyed
	 * by that constant.
	 */
	private static HashMap<API_Key, API_Description_Object> apiMap = null;
	private static SID_Value sidValue = null;
	
	/**
	 * Keyed by the camera's raw integer ID, so a lookup by ID needs no scan of the list.
	 */
	private static HashMap<Integer, Camera_List_Object> cameraMap = null;
	
	/**
	 * Builds a fresh map on every call, so entries from an earlier query never survive a refill.
	 */
	public static void fillAPIMap(QueryInfoResponse response){
		apiMap = new HashMap<API_Key, API_Description_Object>();
		List<API_Description_Object> tempList = response.getAPIList();
		for(int i = 0; i < tempList.size(); i++){
			API_Description_Object apiObject = tempList.get(i);
			// Each description is matched by its API name against each key's name in turn; a name
			// matching none of the listed keys is dropped, and a repeated name keeps the later
			// entry.
			if(apiObject.getAPIName().equals(API_Key.SYNO_API_Auth.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_API_Auth, apiObject);
			}
			else if(apiObject.getAPIName().equals(API_Key.SYNO_API_Info.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_API_Info, apiObject);
			}
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_AudioStream.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_AudioStream, apiObject);
			}
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_Camera.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_Camera, apiObject);
			}
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_Device.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_Device, apiObject);
			}
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_Emap.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_Emap, apiObject);
			}
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_ExternalRecording.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_ExternalRecording, apiObject);
			}
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_Info.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_Info, apiObject);
			}
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_Notification.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_Notification, apiObject);
			}
			
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_Notification_Schedule.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_Notification_Schedule, apiObject);
			}
			
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_PTZ.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_PTZ, apiObject);
			}
			
			
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_Recording.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_Recording, apiObject);
			}
			
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_Streaming.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_Streaming, apiObject);
			}
			
			else if(apiObject.getAPIName().equals(API_Key.SYNO_Surveillance_VideoStream.getAPIBezeichnung())){
				apiMap.put(API_Key.SYNO_Surveillance_VideoStream, apiObject);
			}
			
			
		}
	}
	
	/**
	 * Returns null for a key that was not in the last query result; throws NullPointerException if
	 * fillAPIMap has not yet run.
	 */
	public static API_Description_Object getAPI_Description_Object(API_Key apiKey){
		return apiMap.get(apiKey);
	}
	
	
	/**
	 * Replaces the whole camera map with the cameras from the list response.
	 */
	public static void fillCameraMap(ListResponse response){
		cameraMap = new HashMap<Integer, Camera_List_Object>(); 
		List<Camera_List_Object> cameraList = response.getListAnswerValue().getCameraList();
		for(int i = 0; i < cameraList.size(); i++){
			// Cameras sharing a raw ID collapse to one entry, the last one in the list.
			cameraMap.put(cameraList.get(i).getCameraId().getRawCameraId(), cameraList.get(i));
		}
	}
	
	/**
	 * Hands out the live map, so changes by the caller alter the stored cameras.
	 */
	public static HashMap<Integer, Camera_List_Object> getCameraMap(){
		return cameraMap;
	}
	
	public static void fillSID(LoginResponse response){
		sidValue = response.getSID();
	}
	
	public static SID_Value getSID_Value(){
		return sidValue;
	}
	
	
	/**
	 * Collects the camera ID objects in the HashMap's iteration order, which need not match the
	 * server's list order.
	 */
	public static List<CAMERA_ID> getCameraList(){
		List<CAMERA_ID> tempList = new ArrayList<CAMERA_ID>();
		for(Map.Entry<Integer, Camera_List_Object> entry :cameraMap.entrySet()){
			tempList.add(entry.getValue().getCameraId());
		}
		return tempList;
	}
	
	/**
	 * Empties the existing maps instead of dropping them, so after a fill the getters return empty
	 * results rather than null or an exception.
	 */
	public static void clearAll(){
		if(cameraMap != null)
			cameraMap.clear();
		if(apiMap != null)
			apiMap.clear();
		sidValue = null;
	}
	

}
