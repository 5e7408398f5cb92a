/*
 * Builds the PTZ request for method Home, version 5, with the chosen camera as its only added
 * parameter.
 */
package request.syno.surveillancestation.ptz;

import request.syno.helper.CAMERA_ID;

import response.Response;
import response.syno.surveillancestation.ptz.HomeResponse;

public class Home extends PTZ {

    private CAMERA_ID cameraObject;

    public Home() {
        super("5", "Home");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // If no camera was set, the string still ends in "&cameraId=" with nothing after it.
        if (cameraObject != null)
            sb.append(cameraObject.getRawCameraId());


        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return HomeResponse.class;
    }

    public void setCameraObject(CAMERA_ID cameraObject) {
        this.cameraObject = cameraObject;
    }
}
