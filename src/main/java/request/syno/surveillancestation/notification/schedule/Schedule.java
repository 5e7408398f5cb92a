/*
 * Base for notification-schedule requests: it binds Request to the schedule API key and builds the
 * URL prefix that subclasses extend or, for the deprecated controller request, return as is.
 */
package request.syno.surveillancestation.notification.schedule;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import storage.APIStorage;

public abstract class Schedule extends Request {
    protected Schedule(String versionsnummer, String methodValue) {
        super(API_Key.SYNO_Surveillance_Notification_Schedule.getAPIBezeichnung(), versionsnummer, methodValue);
    }

    /**
     * Reads the destination and API entry path on each call, then appends API name, method value
     * and version.
     */
    public String getEntryRequestString() {
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_Surveillance_Notification_Schedule).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(this.METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(this.versionsnummer);


        return sb.toString();
    }

}
