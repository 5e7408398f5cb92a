/*
 * Builds the camera-status request for method OneTime, version 1, listing the cameras given
 * through setCameraList in an idList parameter.
 */
package request.syno.surveillancestation.camera.status;

import java.util.ArrayList;
import java.util.List;

import request.syno.helper.CAMERA_ID;

import response.Response;
import response.syno.surveillancestation.camera.status.OneTimeResponse;

public class OneTime extends ACameraStatus {

    private List<CAMERA_ID> cameraList = new ArrayList<>();

    protected OneTime() {
        super("1", "OneTime");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&idList=");

        // comma-separated ids, no trailing comma
        for (int i = 0; i < cameraList.size(); i++) {
            // Cameras 3 and 7 yield "&idList=3,7"; an empty list leaves only "&idList=".
            sb.append(cameraList.get(i).getRawCameraId());
            if (i + 1 < cameraList.size())
                sb.append(",");
        }


        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return OneTimeResponse.class;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes show in the next request
     * string; it must not be null, as size() is called on it.
     */
    public void setCameraList(List<CAMERA_ID> list) {
        this.cameraList = list;
    }
}
