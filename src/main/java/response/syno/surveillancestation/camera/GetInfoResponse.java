/*
 * Camera info response that takes all HTTP handling from ACameraResponse and declares no fields;
 * useOwnParser reports false and setValuesWithOwnParser returns null.
 */
package response.syno.surveillancestation.camera;

import response.Response;
import response.statuscode.surveillancestation.camera.StatusCamera;

public class GetInfoResponse extends ACameraResponse {

	@Override
	protected Response<StatusCamera, String> setValuesWithOwnParser(Response responseObject, String body) {
		return null;
	}

	@Override
	protected boolean useOwnParser() {
		return false;
	}
}
