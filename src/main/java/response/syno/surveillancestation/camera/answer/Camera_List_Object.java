package response.syno.surveillancestation.camera.answer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.HashMap;

import request.syno.helper.CAMERA_ID;

import response.syno.surveillancestation.camera.answer.deserialize.AudioCodeDeserialize;
import response.syno.surveillancestation.camera.answer.deserialize.StatusCameraDeserialize;
import response.syno.surveillancestation.camera.answer.deserialize.VideoCodecDeserialize;

/**
 * Klasse für die vollständige Liste aller Kameras und ihrer Einstellungen
 *
 */
public class Camera_List_Object implements Serializable {
	/**
	 * Holds one camera entry of the list answer; filled by the JSON binding and setters.
	 */
	private static final long serialVersionUID = 2880432496138609320L;
	
	/**
	 * Possible values for tvStandard.
	 */
	public static final int NONE = 0;
	public static final int NTSC = 1;
	public static final int PAL = 2;
	
	@JsonProperty ("DONum")
	private int digitalOutputNumber;
	
	@JsonProperty("DINum")
	private int digitalInputNumber;
	
	@JsonDeserialize(using = AudioCodeDeserialize.class)
	@JsonProperty ("audioCodec")
	private AudioCodec audioCode;
	
	@JsonProperty ("channel")
	private String channel;
	
	@JsonProperty ("dsId")
	private int dsId;
	
	@JsonProperty ("enableLowProfile")
	private boolean enableLowProfile;
	
	@JsonProperty ("fov")
	private String fov;
	
	@JsonProperty("highProfileStreamNo")
	private int highProfileStreamNo;
	
	@JsonProperty("mediumProfileStreamNo")
	private int mediumProfileStreamNo;
	
	@JsonProperty("lowProfileStreamNo")
	private int lowProfileStreamNo;
	
	// Hashmap mit den zu dieser Kameraauswahl gehörigen StreamSetting Eintragen
	private HashMap<Integer,StreamSettingObject> mapping = new HashMap<Integer,StreamSettingObject> ();
	
	/**
	 * Custom deserializer maps the numeric status to StatusCam, which has no constant for 0.
	 */
	@JsonDeserialize (using = StatusCameraDeserialize.class)
	@JsonProperty ("status")
	private StatusCam statusCam;
	
	@JsonProperty ("ip")
	private String ip;
	
	@JsonProperty ("id")
	private CAMERA_ID cameraId;
	
	@JsonProperty ("enableRecordingKeepDays")
	private boolean enableRecordingKeepDays;
	
	@JsonProperty ("enableRecordingKeepSize")
	private boolean enableRecordingKeepSize;
	
	@JsonProperty ("model")
	private String model;
	
	@JsonProperty ("newName")
	private String name;
	
	@JsonProperty ("port")
	private int port;
	
	@JsonProperty ("recordingKeepDays")
	private int recordingKeepDays;
	
	@JsonProperty ("recordingKeepSize")
	private String recordingKeepSize;
	
	@JsonProperty ("tvStandard")
	private int tvStandard;
	
	/**
	 * Has no JsonProperty, so binding relies on the field name matching the JSON key.
	 */
	@JsonDeserialize (using = VideoCodecDeserialize.class)
	private VideoCodec videoCodec;
	
	@JsonProperty ("vendor")
	private String vendor;
	
	@JsonProperty ("postRecordTime")
	private int postRecordTime;
	
	@JsonProperty ("preRecordTime")
	private int preRecordTime;
	
	@JsonProperty ("recordTime")
	private int recordTime;
	
	@JsonProperty ("idOnRecServer")
	private int idOnRecServer;

	
	/**
	 * CAMERA_ID Objekt der Kamera.
	 * 
	 * @return
	 */
	public CAMERA_ID getCameraId() {
		return cameraId;
	}
	
	
	/**
	 * IP Adresse der Kamera.
	 * 
	 * @return
	 */
	public String getIP () {
		return ip;
	}
	
	
	/**
	 * Methode die von Jackson gerufen wird um den ersten zur Kamera gehörenden Streaming Wert zu setzen.
	 * 
	 * @param objectValue StreamSettingObject was von Jackson ausgelesen wurde.
	 */
	@JsonProperty("stream1")
	public void setStreamSetting1Object (StreamSettingObject objectValue) {
		// Tags the object with its JSON key so it stays identifiable after being taken from the
		// map.
		objectValue.setStreamIdentifier ("stream1");
		mapping.put (1, objectValue);
	}
	
	
	/**
	 * Methode die von Jackson gerufen wird um den zweiten zur Kamera gehörenden Streaming Wert zu setzen.
	 * 
	 * @param objectValue StreamSettingObject was von Jackson ausgelesen wurde.
	 */
	@JsonProperty("stream2")
	public void setStreamSetting2Object (StreamSettingObject objectValue) {
		objectValue.setStreamIdentifier ("stream2");
		mapping.put (2, objectValue);
	}
	
	
	/**
	 * Methode die von Jackson gerufen wird um den dritten zur Kamera gehörenden Streaming Wert zu setzen.
	 * 
	 * @param objectValue StreamSettingObject was von Jackson ausgelesen wurde.
	 */	
	@JsonProperty("stream3")
	public void setStreamSetting3Object (StreamSettingObject objectValue) {
		objectValue.setStreamIdentifier ("stream3");
		mapping.put (3, objectValue);
	}
	
	
	/**
	 * Methode um die Stream HashMap zu erhalten.
	 * 
	 * @return
	 */
	public HashMap<Integer, StreamSettingObject> getStreamSettingObjectMap () {
		return mapping;
	}
}
