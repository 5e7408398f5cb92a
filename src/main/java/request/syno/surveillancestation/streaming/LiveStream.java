/*
 * Builds the request URL for the LiveStream method, version 1, of the surveillance streaming API
 * by appending the camera id to the shared entry string from Streaming.
 */
package request.syno.surveillancestation.streaming;

import request.syno.helper.CAMERA_ID;

import response.Response;

public class LiveStream extends Streaming {
    private CAMERA_ID cameraID;

    public LiveStream() {
        super("1", "LiveStream");
    }


    @Override
    public String getFullRequestString() {
        // setCameraID must be called first, because cameraID is read here without a null check.
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        sb.append(cameraID.getRawCameraId());
        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return null;
    }

    public void setCameraID(CAMERA_ID cameraID) {
        this.cameraID = cameraID;
    }

}
