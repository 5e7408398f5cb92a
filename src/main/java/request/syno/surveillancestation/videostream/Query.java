/*
 * Builds the version 1 Query request for the video stream API for one camera, and maps replies to
 * QueryResponse.
 */
package request.syno.surveillancestation.videostream;

import request.syno.helper.CAMERA_ID;

import response.Response;
import response.syno.surveillancestation.videostream.QueryResponse;

public class Query extends VideoStream {
    private CAMERA_ID cameraObject;

    public Query() {
        super("1", "Query");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // With no camera set, the URL still ends in an empty cameraId= parameter instead of
        // failing.
        if (cameraObject != null) {
            sb.append(cameraObject.getRawCameraId());
        }
        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return QueryResponse.class;
    }

    public void setCameraID(CAMERA_ID cameraObject) {
        this.cameraObject = cameraObject;
    }

}
