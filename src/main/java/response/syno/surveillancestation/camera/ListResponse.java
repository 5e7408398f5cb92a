/*
 * Camera list response: Jackson maps "data" to a ListAnswerValue, "error" to an ErrorObject and
 * "success" to a flag, while status handling and reporting come from ACameraResponse.
 */
package response.syno.surveillancestation.camera;

import com.fasterxml.jackson.annotation.JsonProperty;

import response.Response;
import response.statuscode.surveillancestation.camera.StatusCamera;
import response.syno.surveillancestation.camera.answer.ListAnswerValue;
import response.syno.surveillancestation.camera.status.ErrorObject;

public class ListResponse extends ACameraResponse {
	private static final long serialVersionUID = -6637959752975654601L;

	@JsonProperty ("data")
	private ListAnswerValue listAnswerValue;
	
	@JsonProperty ("error")
	public ErrorObject errorObject;
	

	@JsonProperty ("success")
	private boolean success;
	
	
	@Override
	protected Response<StatusCamera, String> setValuesWithOwnParser(Response responseObject, String body) {
		return null;
	}

	@Override
	protected boolean useOwnParser() {
		return false;
	}


	/**
	 * Antwort von der Synology DiskStation im direkt verarbeitbarem Java Format 
	 * 
	 * @return ListAnswerValue
	 */
	public ListAnswerValue getListAnswerValue() {
		return listAnswerValue;
	}
	
	/**
	 * True only when errorObject has been filled, that is, the reply carried an "error" value;
	 * false while it is still null.
	 */
	public boolean isErrorObjectFilled () {
		return errorObject != null;
	}
}
