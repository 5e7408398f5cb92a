/*
 * Abstract camera-status base that adds only a serialization version id to ACameraResponse.
 */
package response.syno.surveillancestation.camera.status;

import response.syno.surveillancestation.camera.ACameraResponse;

public abstract class ACameraStatus extends ACameraResponse {

	private static final long serialVersionUID = -4092276287482274669L;
	

}
