/*
 * Base for PTZ requests: it binds Request to the PTZ API key and builds the URL prefix that
 * subclasses such as Move, Zoom, Focus, Iris, Home and AutoFocus extend with parameters.
 */
package request.syno.surveillancestation.ptz;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import storage.APIStorage;

public abstract class PTZ extends Request {
    /**
     * Public, unlike the other base constructors here, yet the class stays abstract, so only
     * subclasses use it.
     */
    public PTZ(String versionsnummer, String methodValue) {
        super(API_Key.SYNO_Surveillance_PTZ.getAPIBezeichnung(), versionsnummer, methodValue);
    }

    public String getEntryRequestString() {
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_Surveillance_PTZ).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(this.METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(this.versionsnummer);


        return sb.toString();
    }
}
