package request.syno;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

import response.Response;
import response.syno.api.auth.answer.SID_Value;

/**
 * Base of every web API request: holds the API name, version and method that the subclasses'
 * request strings carry, and turns the full request string into a GET request.
 */
public abstract class Request {

    /**
     * Set once in the constructor; subclasses read it only through getAPIName.
     */
    private String apiName;
    protected String versionsnummer;
    protected String METHOD_VALUE;

    protected Request(String apiName, String versionsnummer, String methodValue) {
        this.apiName = apiName;
        this.versionsnummer = versionsnummer;
        this.METHOD_VALUE = methodValue;
    }

    public String getAPIName() {
        return apiName;
    }

    public abstract String getFullRequestString();

    public abstract Class<? extends Response> getResponseClass();

    /**
     * The string is rebuilt on every call, so setter changes made before this call are included.
     */
    public HttpUriRequest getRequest() {
        return new HttpGet(getFullRequestString());
    }

    /**
     * Same request with the session id appended, for calls that log in with a SID instead of a
     * cookie.
     */
    public HttpUriRequest getRequestSid(SID_Value sidValue) {
        // The SID snippet is appended as-is after the last parameter of the full request string.
        return new HttpGet(getFullRequestString() + sidValue.getSidSnippet());
    }
}
