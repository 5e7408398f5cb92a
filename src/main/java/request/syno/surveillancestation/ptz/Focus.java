/*
 * Builds the PTZ request for method Focus, version 3, sending camera, control and move type;
 * control defaults to OUT and move type to STOP, so a bare request carries those values.
 */
package request.syno.surveillancestation.ptz;

import request.syno.helper.CAMERA_ID;
import request.syno.helper.ptz.ControlPTZ;
import request.syno.helper.ptz.MoveTypePTZ;

import response.Response;
import response.syno.surveillancestation.ptz.FocusResponse;

public class Focus extends PTZ {

    private CAMERA_ID cameraObject;
    private ControlPTZ control = ControlPTZ.OUT;
    private MoveTypePTZ moveTypePTZ = MoveTypePTZ.STOP;

    public Focus() {
        super("3", "Focus");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // A missing camera leaves cameraId empty instead of failing.
        if (cameraObject != null)
            sb.append(cameraObject.getRawCameraId());
        // Parameters follow a fixed order, cameraId, control, moveType; a null control or move
        // type set through the setters makes these lines throw.
        sb.append("&control=" + control.getRequestSnippet());
        sb.append("&moveType=" + moveTypePTZ.getRequestSnippet());

        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return FocusResponse.class;
    }

    public void setCameraObject(CAMERA_ID cameraObject) {
        this.cameraObject = cameraObject;
    }

    /**
     * Sets the focus control sent as "&control=".
     */
    public void setControl(ControlPTZ control) {
        this.control = control;
    }

    public void setMoveTypePTZ(MoveTypePTZ moveTypePTZ) {
        this.moveTypePTZ = moveTypePTZ;
    }
}
