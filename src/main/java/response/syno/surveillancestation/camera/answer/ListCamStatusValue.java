/*
 * Holds the "CamStatus" part of a reply as a list of CameraStatus, built by CamStatusDeserialize
 * rather than by Jackson's default list handling; the class offers no accessor for the list.
 */
package response.syno.surveillancestation.camera.answer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.ArrayList;

import response.syno.surveillancestation.camera.answer.deserialize.CamStatusDeserialize;

public class ListCamStatusValue implements Serializable {
	private static final long serialVersionUID = 5221219187240364510L;

	@JsonDeserialize(using = CamStatusDeserialize.class)
	@JsonProperty ("CamStatus")
	private ArrayList<CameraStatus> cameraStatusObjekte;
	
}
