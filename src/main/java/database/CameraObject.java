/*
 * Serializable holder for one camera's settings: a software-side id, the camera id, descriptive
 * texts, an IP address, a motion-detection entry point, and two numeric values.
 * MotionServiceAPIConnect matches incoming endpoints against getEntryPointMotionDetection.
 */
package database;

import java.io.Serializable;
import java.text.MessageFormat;

import request.syno.helper.CAMERA_ID;

public class CameraObject implements Serializable{

	
	/**
	 * A fixed value keeps previously serialized objects readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = -4550637327593582867L;
	/**
	 * Stays Long.MIN_VALUE until setKameraid_software is called.
	 */
	private long kameraid_software=Long.MIN_VALUE;
	private CAMERA_ID kameraid=null;
	private String info;
	private String infoAPI;
	/**
	 * Uses the same "n/a" placeholder that toString prints when the camera id is null.
	 */
	private String ipAdresse="n/a";
	/**
	 * Defaults to empty, and doMotionDetection ignores empty endpoints, so a camera with no
	 * configured entry point is never matched.
	 */
	private String entryPointMotionDetection="";
	
	private int mal=5;
	private long intervallInSekunden=5;
	
	
	public long getKameraid_software() {
		return kameraid_software;
	}
	public void setKameraid_software(long kameraid_software) {
		this.kameraid_software = kameraid_software;
	}
	public CAMERA_ID getKameraid() {
		return kameraid;
	}
	public void setKameraid(CAMERA_ID kameraid) {
		this.kameraid = kameraid;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public String getInfoAPI() {
		return infoAPI;
	}
	public void setInfoAPI(String infoAPI) {
		this.infoAPI = infoAPI;
	}
	public String getIpAdresse() {
		return ipAdresse;
	}
	public void setIpAdresse(String ipAdresse) {
		this.ipAdresse = ipAdresse;
	}
	@Override
	public String toString() {
		// MessageFormat formats numbers with the locale's grouping, so a software id of 12345
		// prints as "12,345" in an English locale. The entry point, mal and interval are not
		// included in the output.
		return MessageFormat.format("CameraObject=> Kamera-Software-ID: {0} RAW-KameraId: {1} Info: {2} Info-API: {3} IP-Adresse: {4} ",kameraid_software,kameraid!=null?kameraid.getRawCameraId():"n/a",info,infoAPI,ipAdresse);
	}
	
	
	public String getEntryPointMotionDetection() {
		return entryPointMotionDetection;
	}
	public void setEntryPointMotionDetection(String pointMotionDetection) {
		this.entryPointMotionDetection=pointMotionDetection;
	}
	
	
	public int getMal() {
		return mal;
	}
	public void setMal(int mal) {
		this.mal = mal;
	}
	public long getIntervallInSekunden() {
		return intervallInSekunden;
	}
	public void setIntervallInSekunden(long intervallInSekunden) {
		this.intervallInSekunden = intervallInSekunden;
	}
}
