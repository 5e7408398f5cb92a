/*
 * Requests one snapshot image of the camera set with setCameraId. The cameraId parameter is
 * appended to the camera prefix.
 */
package request.syno.surveillancestation.camera;

import request.syno.helper.CAMERA_ID;

import response.Response;
import response.syno.surveillancestation.camera.GetSnapshotResponse;

/**
 * One JPEG image of a camera.
 */
public class GetSnapshot extends ACamera {

    private CAMERA_ID cameraID;

    public GetSnapshot() {
        super("1", "GetSnapshot");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // setCameraId must come first: while cameraID is null, this call throws a
        // NullPointerException.
        sb.append(cameraID.getRawCameraId());
        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return GetSnapshotResponse.class;
    }

    public void setCameraId(CAMERA_ID cameraID) {
        this.cameraID = cameraID;
    }
}
