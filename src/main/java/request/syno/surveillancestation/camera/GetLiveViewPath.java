/*
 * Requests the live view paths of several cameras in one call. The ids are joined into one idList
 * parameter after the camera prefix.
 */
package request.syno.surveillancestation.camera;

import request.syno.helper.CAMERA_ID;

import response.Response;
import response.syno.surveillancestation.camera.GetLiveViewPathResponse;

/**
 * Live view paths of the listed cameras.
 */
public class GetLiveViewPath extends ACamera {

    /**
     * The default list is empty, which yields "&idList=" with no ids after it.
     */
    private java.util.List<CAMERA_ID> cameraList = new java.util.ArrayList<CAMERA_ID>();

    public GetLiveViewPath() {
        super("1", "GetLiveViewPath");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&idList=");
        // comma-separated ids, no trailing comma
        for (int i = 0; i < cameraList.size(); i++) {
            sb.append(cameraList.get(i).getRawCameraId());
            // A separator follows every id except the last, so ids 1, 2 and 3 give "1,2,3", and a
            // single id gives just "1".
            if (i + 1 < cameraList.size())
                sb.append(",");
        }
        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return GetLiveViewPathResponse.class;
    }

    public void setCameraList(java.util.List<CAMERA_ID> cameraList) {
        // The list is kept by reference, so later changes by the caller appear in the next request
        // string, and a null list fails when the string is built.
        this.cameraList = cameraList;
    }
}
