/*
 * Builds the external-recording request for method Record, version 1, naming one camera and an
 * action; the action defaults to STOP.
 */
package request.syno.surveillancestation.externalRecording;

import request.syno.helper.CAMERA_ID;
import request.syno.helper.externalRecording.ActionType;

import response.Response;
import response.syno.surveillancestation.externalRecording.RecordResponse;

public class Record extends AExternalRecording {

    private CAMERA_ID cameraObject;
    /**
     * An action never set through setActionType is sent as STOP.
     */
    private ActionType actionType = ActionType.STOP;


    public Record() {
        super("1", "Record");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(getEntryRequestString());
        sb.append("&cameraId=");
        // Without a camera set, the cameraId parameter is still sent, just with an empty value.
        if (cameraObject != null)
            sb.append(cameraObject.getRawCameraId());
        sb.append("&action=" + actionType.getRequestSnippet());


        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return RecordResponse.class;
    }

    public void setCameraObject(CAMERA_ID cameraObject) {
        this.cameraObject = cameraObject;
    }

    /**
     * A null action makes getFullRequestString fail.
     */
    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }
}
