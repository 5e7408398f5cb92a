/*
 * Builds the PTZ request for method Iris, version 3, appending camera, control and move type;
 * defaults of OUT and STOP are sent whenever the setters are not called.
 */
package request.syno.surveillancestation.ptz;

import request.syno.helper.CAMERA_ID;
import request.syno.helper.ptz.ControlPTZ;
import request.syno.helper.ptz.MoveTypePTZ;

import response.Response;
import response.syno.surveillancestation.ptz.IrisResponse;

public class Iris extends PTZ{

    private CAMERA_ID cameraObject;
    private ControlPTZ control = ControlPTZ.OUT;
    private MoveTypePTZ moveTypePTZ=MoveTypePTZ.STOP;

    public Iris() {
        super("3", "Iris");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // Skipped when no camera is set, leaving an empty cameraId value.
        if (cameraObject!=null)
            sb.append(cameraObject.getRawCameraId());
        // control and moveType come from enum snippets, so passing null to setControl or
        // setMoveTypePTZ makes these lines throw.
        sb.append("&control="+control.getRequestSnippet());
        sb.append("&moveType="+moveTypePTZ.getRequestSnippet());

        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return IrisResponse.class;
    }

    public void setCameraObject(CAMERA_ID cameraObject) {
        this.cameraObject = cameraObject;
    }

    /**
     * Sets the iris control.
     */
    public void setControl(ControlPTZ control) {
        this.control = control;
    }

    public void setMoveTypePTZ(MoveTypePTZ moveTypePTZ) {
        this.moveTypePTZ = moveTypePTZ;
    }
}
