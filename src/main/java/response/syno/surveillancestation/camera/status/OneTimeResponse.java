/*
 * Camera-status reply that Jackson fills through its annotated fields: "data" into a
 * ListCamStatusValue and "success" into a flag. No custom parser is supplied, since useOwnParser
 * returns false and setValuesWithOwnParser returns null.
 */
package response.syno.surveillancestation.camera.status;

import com.fasterxml.jackson.annotation.JsonProperty;

import response.Response;
import response.statuscode.surveillancestation.camera.StatusCamera;
import response.syno.surveillancestation.camera.answer.ListCamStatusValue;

public class OneTimeResponse extends ACameraStatus {

	private static final long serialVersionUID = 6582403429574243717L;

	@JsonProperty("data")
	private ListCamStatusValue listCamStatusValue;
	
	@JsonProperty("success")
	private boolean success;
	
	public OneTimeResponse() {}
	
	@Override
	protected boolean useOwnParser() {
		return false;
	}

	@Override
	protected Response<StatusCamera, String> setValuesWithOwnParser(Response responseObject, String body) {
		return null;
	}

}
