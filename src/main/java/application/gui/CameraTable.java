/*
 * Wraps a CameraObject as one table row and exposes its fields as JavaFX properties for display
 * and editing. One constructor rebuilds a row from a stored CameraObject; the other builds it from
 * a camera list entry and marks it as present through the API but not in software. Only the
 * setters for motion detection entry point, mal and interval also write through to the wrapped
 * CameraObject. mal and interval accept only positive numeric text and silently ignore anything
 * else.
 */
package application.gui;

import database.CameraObject;

import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleStringProperty;

import response.syno.surveillancestation.camera.answer.Camera_List_Object;

public class CameraTable {

	private CameraObject cameraObject;

	private SimpleStringProperty kameraInfo;
	private SimpleBooleanProperty swAktiv;
	private SimpleBooleanProperty apiAktiv;
	private SimpleStringProperty ipAdresse;
	private SimpleStringProperty pointMotionDetection;
	private SimpleStringProperty mal;
	private SimpleStringProperty intervallInSekunden;

	public CameraTable(CameraObject cameraObject) {
		this.cameraObject = cameraObject;

		// Long.MIN_VALUE marks a camera without a software id; the label then falls back to the
		// API camera id, so getKameraid must be non-null on that branch.
		if (cameraObject.getKameraid_software() != Long.MIN_VALUE) {
			System.out.println("sezte bei if " + cameraObject.getKameraid_software());
			kameraInfo = new SimpleStringProperty("Info bei " + cameraObject.getKameraid_software());
			swAktiv = new SimpleBooleanProperty(true);
		} else {
			System.out.println("sezte bei elseZweig " + cameraObject.getKameraid().getRawCameraId());
			kameraInfo = new SimpleStringProperty("Info bei " + cameraObject.getKameraid().getRawCameraId());
			swAktiv = new SimpleBooleanProperty(false);
		}

		if (cameraObject.getKameraid() != null) {
			apiAktiv = new SimpleBooleanProperty(true);
		} else {
			apiAktiv = new SimpleBooleanProperty(false);
		}

		ipAdresse = new SimpleStringProperty(cameraObject.getIpAdresse());
		pointMotionDetection = new SimpleStringProperty(cameraObject.getEntryPointMotionDetection());

		// Numeric fields are held as text so table cells can edit them as strings; setMal and
		// setIntervallInSekunden parse them back.
		mal = new SimpleStringProperty("" + cameraObject.getMal());
		intervallInSekunden = new SimpleStringProperty("" + cameraObject.getIntervallInSekunden());
	}

	public CameraTable(Camera_List_Object camera_List_Object) {
		this.cameraObject = new CameraObject();

		this.cameraObject.setKameraid(camera_List_Object.getCameraId());
		this.cameraObject.setIpAdresse(camera_List_Object.getIP());

		// A camera list entry supplies only the API id, so the label here always uses the raw API
		// camera id.
		kameraInfo = new SimpleStringProperty("Info bei " + this.cameraObject.getKameraid().getRawCameraId());
		swAktiv = new SimpleBooleanProperty(false);

		apiAktiv = new SimpleBooleanProperty(true);

		ipAdresse = new SimpleStringProperty(this.cameraObject.getIpAdresse());
		pointMotionDetection = new SimpleStringProperty(this.cameraObject.getEntryPointMotionDetection());

		mal = new SimpleStringProperty("" + this.cameraObject.getMal());
		intervallInSekunden = new SimpleStringProperty("" + this.cameraObject.getIntervallInSekunden());
	}

	public String getKameraInfo() {
		return kameraInfo.get();
	}

	public void setKameraInfo(String info) {
		kameraInfo.set(info);
	}

	public boolean getSwAktiv() {
		return swAktiv.get();
	}

	public void setSwAktiv(boolean newValue) {
		swAktiv.set(newValue);
	}

	public boolean getApiAktiv() {
		return apiAktiv.get();
	}

	public void setApiAktiv(boolean newValue) {
		apiAktiv.set(newValue);
	}

	public String getIpAdresse() {
		return ipAdresse.get();
	}

	public void setIpAdresse(String newValue) {
		ipAdresse.set(newValue);
	}

	public CameraObject getCameraObject() {
		return cameraObject;
	}

	public String getPointMotionDetection() {
		return pointMotionDetection.get();
	}

	public void setPointMotionDetection(String newValue) {
		getCameraObject().setEntryPointMotionDetection(newValue);
		pointMotionDetection.set(newValue);
	}

	public String getMal() {
		return mal.get();
	}

	/**
	 * Example: "5" sets mal to 5 on both property and object, while "0", "-2" or "abc" change
	 * neither, since non-positive values are skipped and parse failures are swallowed.
	 */
	public void setMal(String malString) {
		try {
			int intValue = Integer.parseInt(malString);
			if (intValue > 0) {
				getCameraObject().setMal(intValue);
				mal.set(malString);
			}
		} catch (Exception e) {
		}
	}

	public String getIntervallInSekunden() {
		return intervallInSekunden.get();
	}

	/**
	 * Same rule as setMal but parsed as long, so values above Integer.MAX_VALUE are accepted.
	 */
	public void setIntervallInSekunden(String intervallInSekundenString) {
		try {
			long longValue = Long.parseLong(intervallInSekundenString);

			if (longValue > 0) {
				getCameraObject().setIntervallInSekunden(longValue);
				intervallInSekunden.set(intervallInSekundenString);
			}
		} catch (Exception e) {
		}
	}

}
