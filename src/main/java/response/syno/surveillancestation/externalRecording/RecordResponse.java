/*
 * External-recording reply whose JSON "success" field Jackson binds to a flag. No custom parser is
 * supplied: useOwnParser returns false and setValuesWithOwnParser returns null.
 */
package response.syno.surveillancestation.externalRecording;

import com.fasterxml.jackson.annotation.JsonProperty;

import response.Response;
import response.statuscode.surveillancestation.externalRecording.ExternalRecordingStatus;

public class RecordResponse extends ExternalRecordingResponse {

	private static final long serialVersionUID = -5915669700467205013L;

	@JsonProperty("success")
	private boolean success;

	public RecordResponse() {
	}

	@Override
	protected boolean useOwnParser() {
		return false;
	}

	@Override
	protected Response<ExternalRecordingStatus, String> setValuesWithOwnParser(Response responseObject, String body) {
		return null;
	}

	/**
	 * Stays false after a non-200 reply, because setHttpResponse then returns this object without
	 * filling it.
	 */
	public boolean isSuccess() {
		return success;
	}
}
