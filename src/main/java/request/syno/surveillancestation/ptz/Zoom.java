/*
 * Builds the PTZ request for method Zoom, version 3, with camera, control and move type
 * parameters; control starts as OUT and move type as STOP.
 */
package request.syno.surveillancestation.ptz;

import request.syno.helper.CAMERA_ID;
import request.syno.helper.ptz.ControlPTZ;
import request.syno.helper.ptz.MoveTypePTZ;

import response.Response;
import response.syno.surveillancestation.ptz.ZoomResponse;

public class Zoom extends PTZ {

    private CAMERA_ID cameraObject;
    private ControlPTZ control = ControlPTZ.OUT;
    private MoveTypePTZ moveTypePTZ = MoveTypePTZ.STOP;

    public Zoom() {
        super("3", "Zoom");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // The braces only guard the camera id; with no camera set, cameraId goes out empty.
        if (cameraObject != null) {
            sb.append(cameraObject.getRawCameraId());
        }
        sb.append("&control=" + control.getRequestSnippet());
        sb.append("&moveType=" + moveTypePTZ.getRequestSnippet());

        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return ZoomResponse.class;
    }

    public void setCameraObject(CAMERA_ID cameraObject) {
        this.cameraObject = cameraObject;
    }

    /**
     * The parameter is named zoomControl but is stored in the shared control field; null makes
     * getFullRequestString throw.
     */
    public void setControl(ControlPTZ zoomControl) {
        this.control = zoomControl;
    }

    public void setMoveTypePTZ(MoveTypePTZ moveTypePTZ) {
        this.moveTypePTZ = moveTypePTZ;
    }
}
