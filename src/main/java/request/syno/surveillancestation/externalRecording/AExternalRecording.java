/*
 * Base for external-recording requests: it binds Request to the external-recording API key and
 * builds the URL prefix that subclasses such as Record extend with their parameters.
 */
package request.syno.surveillancestation.externalRecording;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import storage.APIStorage;

public abstract class AExternalRecording extends Request {
    protected AExternalRecording(String versionsnummer, String methodValue) {
        super(API_Key.SYNO_Surveillance_ExternalRecording.getAPIBezeichnung(), versionsnummer, methodValue);
    }

    /**
     * Looks up the destination and the API entry path on every call, then appends API name, method
     * value and version in that fixed order.
     */
    public String getEntryRequestString() {
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_Surveillance_ExternalRecording).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(this.METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(this.versionsnummer);


        return sb.toString();
    }
}
