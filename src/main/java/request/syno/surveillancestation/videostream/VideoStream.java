/*
 * Base for video stream API requests: passes that API's name to Request and builds the URL prefix
 * that Query and Stream extend.
 */
package request.syno.surveillancestation.videostream;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import storage.APIStorage;

public abstract class VideoStream extends Request {

    protected VideoStream(String versionsnummer, String methodValue) {
        super(API_Key.SYNO_Surveillance_VideoStream.getAPIBezeichnung(), versionsnummer, methodValue);
    }

    public String getEntryRequestString() {
        // The order matters: host, web path, the video stream entry path from APIStorage, then the
        // api, method and version parameters, each preceded by its RequestConstants snippet.
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_Surveillance_VideoStream).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(versionsnummer);

        return sb.toString();
    }


}
