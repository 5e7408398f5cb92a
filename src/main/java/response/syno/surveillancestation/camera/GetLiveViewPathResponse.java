/*
 * Live view path response: Jackson maps the JSON "data" array onto a list of PathInfoObject and
 * "success" onto a flag, while status handling and reporting come from ACameraResponse.
 */
package response.syno.surveillancestation.camera;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import response.Response;
import response.statuscode.surveillancestation.camera.StatusCamera;
import response.syno.surveillancestation.camera.answer.PathInfoObject;

public class GetLiveViewPathResponse extends ACameraResponse {
	private static final long serialVersionUID = -1971846888828729001L;

	@JsonProperty ("data")
	private List<PathInfoObject> pathInfoObject;
	
	@JsonProperty ("success")
	private boolean success;
	
	@Override
	protected Response<StatusCamera, String> setValuesWithOwnParser (Response responseObject, String body) {
		return null;
	}

	@Override
	protected boolean useOwnParser () {
		return false;
	}
	
	/**
	 * Returns the list as mapped, or null if no "data" value was ever set.
	 */
	public List<PathInfoObject> getPathInfoObject () {
		return pathInfoObject;
	}
}
