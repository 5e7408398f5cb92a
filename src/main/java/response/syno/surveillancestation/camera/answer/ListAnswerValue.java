package response.syno.surveillancestation.camera.answer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts with an empty list so getCameraList is not null when "cameras" is absent.
 */
public class ListAnswerValue implements Serializable {
	private static final long serialVersionUID = -2070329066846128383L;

	@JsonProperty ("cameras")
	private List<Camera_List_Object > cameraList = new ArrayList<Camera_List_Object> ();
	
	
	/**
	 * Liste der Kameras aus der Antwort der Synology DiskStation
	 * 
	 * @return Liste von Camera_List_Object
	 */
	public List<Camera_List_Object> getCameraList () {
		return cameraList;
	}
}
