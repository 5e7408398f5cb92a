/*
 * Asks the camera API, version 1, for its GetInfo answer with no parameters, so the string is just
 * the shared prefix.
 */
package request.syno.surveillancestation.camera;

import response.Response;
import response.syno.surveillancestation.camera.GetInfoResponse;

public class GetInfo extends ACamera {

    public GetInfo() {
        super("1", "GetInfo");
    }

    @Override
    public String getFullRequestString() {
        return getEntryRequestString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return GetInfoResponse.class;
    }
}
