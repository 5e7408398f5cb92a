/*
 * Builds the logout request string for the auth API, version 2. Its prefix is put together in the
 * same order as the one in Login. It adds the same session name but no credentials, so the session
 * to end is taken from what the HTTP client sends with the request.
 */
package request.syno.api.auth;

import connect.Connection;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import response.Response;
import response.syno.api.auth.LoginResponse;

import storage.APIStorage;

/**
 * Ends the surveillance session of the cookie sent with it.
 */
public class Logout extends Request {

    public Logout() {
        super(API_Key.SYNO_API_Auth.getAPIBezeichnung(), "2", "Logout");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        // This reads the entry path for the auth key from APIStorage, just as Login does, so the
        // storage must be filled before this line runs.
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_API_Auth).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(this.METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(this.versionsnummer);
        // This is the same session name that Login sends.
        sb.append("&session=SurveillanceStation");
        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return LoginResponse.class;
    }
}
