/*
 * Base for info-API requests: it binds Request to the info API key and builds the URL prefix,
 * which GetInfo returns unchanged.
 */
package request.syno.surveillancestation.info;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import storage.APIStorage;

public abstract class Info extends Request {
    protected Info(String versionsnummer, String methodValue) {
        super(API_Key.SYNO_Surveillance_Info.getAPIBezeichnung(), versionsnummer, methodValue);
    }

    /**
     * Reads destination and API entry path at call time, then adds API name, method and version,
     * so one instance reflects later connection changes.
     */
    public String getEntryRequestString() {
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_Surveillance_Info).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(this.METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(this.versionsnummer);


        return sb.toString();
    }
}
