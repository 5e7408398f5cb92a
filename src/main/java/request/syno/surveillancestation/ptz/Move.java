/*
 * Builds the PTZ request for method Move, version 3, sending camera, direction, speed and move
 * type; defaults are direction DIR_N, speed 1 and move type STOP.
 */
package request.syno.surveillancestation.ptz;

import request.syno.helper.CAMERA_ID;
import request.syno.helper.ptz.DirectionPTZ;
import request.syno.helper.ptz.MoveTypePTZ;

import response.Response;
import response.syno.surveillancestation.ptz.MoveResponse;

public class Move extends PTZ {

    private DirectionPTZ directionPTZ = DirectionPTZ.DIR_N;
    private int gradZahlFuerDirN = 0;
    private int speed = 1;
    private MoveTypePTZ moveTypePTZ = MoveTypePTZ.STOP;
    private CAMERA_ID cameraObject;

    public Move() {
        super("3", "Move");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // A null camera leaves cameraId empty rather than failing.
        if (cameraObject != null)
            sb.append(cameraObject.getRawCameraId());

        // With defaults and camera 2 the tail reads "&cameraId=2&direction=" then DIR_N's snippet,
        // "&speed=1&moveType=" and STOP's snippet.
        sb.append("&direction=" + directionPTZ.getRequestSnippet());
        sb.append("&speed=" + speed);
        sb.append("&moveType=" + moveTypePTZ.getRequestSnippet());


        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return MoveResponse.class;
    }

    public void setDirectionPTZ(DirectionPTZ directionPTZ) {
        this.directionPTZ = directionPTZ;
    }

    public void setGradZahl(int gradZahl) {
        this.gradZahlFuerDirN = gradZahl;
    }

    /**
     * Any int is written into the request as is.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setMoveTypePTZ(MoveTypePTZ moveTypePTZ) {
        this.moveTypePTZ = moveTypePTZ;
    }

    /**
     * Named setCameraID, unlike setCameraObject in the other PTZ requests.
     */
    public void setCameraID(CAMERA_ID cameraId) {
        this.cameraObject = cameraId;
    }
}
