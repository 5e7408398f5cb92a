/*
 * Base for camera-status requests: it ties Request to the camera-status API key and builds the URL
 * prefix that subclasses extend with their own parameters.
 */
package request.syno.surveillancestation.camera.status;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import storage.APIStorage;

public abstract class ACameraStatus extends Request {
    protected ACameraStatus(String versionsnummer, String methodValue) {
        super(API_Key.SYNO_Surveillance_Camera_Status.getAPIBezeichnung(), versionsnummer, methodValue);
    }

    /**
     * Reads the destination and API entry path on each call, not at construction, then appends the
     * API name, method and version given to the constructor.
     */
    public String getEntryRequestString() {
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_Surveillance_Camera_Status).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(this.METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(this.versionsnummer);


        return sb.toString();
    }
}
