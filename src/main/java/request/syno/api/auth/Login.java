/*
 * Builds the login request string for the auth API, version 2. The caller sets the account, the
 * password and the answer format through the setters before getFullRequestString() reads them. The
 * entry path comes from APIStorage, so the answer of Query must already be stored. The string
 * names a fixed session and asks for either a cookie or a session id.
 */
package request.syno.api.auth;

import connect.Connection;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import request.syno.Request;
import request.syno.helper.API_Key;
import request.syno.helper.RequestConstants;

import response.Response;
import response.syno.api.auth.LoginResponse;

import storage.APIStorage;

/**
 * Login to the surveillance session; the answer sets a session cookie, or with useSid(true)
 * carries the session id in its data.
 */
public class Login extends Request {

    /**
     * The empty defaults mean that a login built without setters still sends account and passwd,
     * only with empty values.
     */
    private String accountName = "";
    private String password = "";
    private boolean useSid = false;

    public Login() {
        super(API_Key.SYNO_API_Auth.getAPIBezeichnung(), "2", "Login");
    }

    @Override
    public String getFullRequestString() {
        StringBuilder sb = new StringBuilder(Connection.getDestinationIP());
        sb.append(RequestConstants.WEB.getRequestSnippet());
        sb.append(APIStorage.getAPI_Description_Object(API_Key.SYNO_API_Auth).getAPIEntry());
        sb.append(RequestConstants.API.getRequestSnippet());
        sb.append(getAPIName());
        sb.append(RequestConstants.METHOD.getRequestSnippet());
        sb.append(this.METHOD_VALUE);
        sb.append(RequestConstants.VERSION.getRequestSnippet());
        sb.append(this.versionsnummer);
        // URLEncoder escapes characters that would otherwise split the query, so "a b&c" is sent
        // as "a+b%26c".
        try {
            sb.append("&account=" + URLEncoder.encode(accountName, "UTF-8"));
            sb.append("&passwd=" + URLEncoder.encode(password, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append("&session=SurveillanceStation");
        // The format parameter is "sid" only after useSid(true); every other login asks for
        // "cookie".
        sb.append("&format=" + (useSid ? "sid" : "cookie"));
        return sb.toString();
    }

    @Override
    public Class<? extends Response> getResponseClass() {
        return LoginResponse.class;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void useSid(boolean useSid) {
        this.useSid = useSid;
    }
}
