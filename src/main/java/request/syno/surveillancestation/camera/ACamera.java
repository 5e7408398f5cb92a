/*
 * Shares the request prefix for the camera API among the camera requests. A subclass passes only
 * its version and method to the constructor, which fixes the API name to the camera key.
 * getEntryRequestString() then returns the prefix, and each subclass either returns it as is or
 * appends its own parameters.
 */
package request.syno.surveillancestation.camera;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import storage.APIStorage;

/**
 * Base for camera requests; subclasses only supply version and method value.
 */
public abstract class ACamera extends Request {
    protected ACamera(String versionsnummer, String methodValue) {
        super(API_Key.SYNO_Surveillance_Camera.getAPIBezeichnung(), versionsnummer, methodValue);
    }

    /**
     * Prefix order is destination, web path, entry path, api, method, version.
     */
    public String getEntryRequestString() {
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        // The entry path is looked up under the camera key, so APIStorage must hold the answer of
        // Query first.
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_Surveillance_Camera).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(this.METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(this.versionsnummer);

        // The prefix ends with the version value and has no trailing separator, so subclasses
        // append "&name=value".
        return sb.toString();
    }
}
