/*
 * Base for streaming API requests: passes the streaming API name to Request and builds the common
 * URL prefix that subclasses extend with their own parameters.
 */
package request.syno.surveillancestation.streaming;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import storage.APIStorage;

public abstract class Streaming extends Request {

    protected Streaming(String versionsnummer, String methodValue) {
        super(API_Key.SYNO_Surveillance_Streaming.getAPIBezeichnung(), versionsnummer, methodValue);
    }

    public String getEntryRequestString() {
        // The order matters: host, web path, the entry path looked up in APIStorage, then the api,
        // method and version parameters, each introduced by its RequestConstants snippet.
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_Surveillance_Streaming).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(versionsnummer);

        return sb.toString();
    }


}
