/*
 * Builds the schedule request for method GetCameraSchedule, version 1, adding the chosen camera as
 * the cameraId parameter.
 */
package request.syno.surveillancestation.notification.schedule;

import request.syno.helper.CAMERA_ID;

import response.Response;
import response.syno.surveillancestation.notification.GetCameraScheduleResponse;

public class GetCameraSchedule extends Schedule {

    private CAMERA_ID cameraID;

    public GetCameraSchedule() {
        super("1", "GetCameraSchedule");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // Unlike the PTZ requests there is no null check here: setCameraId must be called first or
        // this line throws.
        sb.append(cameraID.getRawCameraId());

        return sb.toString();
    }

    public void setCameraId(CAMERA_ID cameraId){
        this.cameraID=cameraId;
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return GetCameraScheduleResponse.class;
    }

}
