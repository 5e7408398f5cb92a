/*
 * Builds the PTZ request for method AutoFocus, version 3, naming one camera; the constructor is
 * protected, so only subclasses or code in this package can create it.
 */
package request.syno.surveillancestation.ptz;

import request.syno.helper.CAMERA_ID;

import response.Response;
import response.syno.surveillancestation.ptz.AutoFocusResponse;

public class AutoFocus extends PTZ {

    private CAMERA_ID cameraObject;


    protected AutoFocus() {
        super("3", "AutoFocus");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // An unset camera still yields the cameraId key, with an empty value.
        if (cameraObject != null)
            sb.append(cameraObject.getRawCameraId());


        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return AutoFocusResponse.class;
    }

    public void setCameraObject(CAMERA_ID cameraObject) {
        this.cameraObject = cameraObject;
    }

}
