package de.solneno.sn.webhook;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP request with request type, URL path, header, parameters and body
 */
public class HttpRequest extends AHttpObject<HttpRequest> {


    /**
     * Only these six methods can be set; there is no OPTIONS, TRACE or CONNECT.
     */
    public enum REQUEST_TYPE {
        GET,
        HEAD,
        POST,
        PUT,
        DELETE,
        PATCH
    }


    /**
     * request type of the request
     */
    protected REQUEST_TYPE requestType = REQUEST_TYPE.GET;

    /**
     * URL path of the request
     */
    protected String urlPath = "";

    /**
     * Optional parameter list
     */
    protected Map<String, String> parameter = null;


    public HttpRequest() {

    }

    /**
     * Stores the given map itself, so later changes to it by the caller show up in this request;
     * null is allowed and becomes an empty map on first read.
     */
    public HttpRequest(REQUEST_TYPE requestType, String urlPath, Map<String, String> header, Map<String, String> parameter, String body) {
        super(header, body);

        this.parameter = parameter;
        this.requestType = requestType;
        this.urlPath = urlPath;
    }

    /**
     * @return the requestType
     */
    public REQUEST_TYPE getRequestType() {
        return this.requestType;
    }

    /**
     * @param requestType the requestType to set
     */
    public HttpRequest setRequestType(REQUEST_TYPE requestType) {
        this.requestType = requestType;
        return this;
    }

    /**
     * @return the urlPath
     */
    public String getUrlPath() {
        return this.urlPath;
    }

    /**
     * @param urlPath the urlPath to set
     */
    public HttpRequest setUrlPath(String urlPath) {
        this.urlPath = urlPath;
        return this;
    }

    /**
     * @return the parameter or an empty parameter map
     */
    public Map<String, String> getParameter() {
        // A null map is replaced here by an empty HashMap and kept, so this getter never returns
        // null and later calls see the same map; the constructor and setParameter may still store
        // null.
        if (this.parameter == null) {
            this.parameter = new HashMap<String, String>();
        }

        return this.parameter;
    }

    /**
     * @param parameter the parameter to set
     */
    public void setParameter(Map<String, String> parameter) {
        this.parameter = parameter;
    }

    /**
     * Adds a new parameter to the existing list
     *
     * @param key the parameter name
     * @param value the parameter value
     * @return this request
     */
    public HttpRequest putParameter(String key, String value) {
        // Goes through getParameter so a request built without parameters gets a map before the
        // first put; a repeated key overwrites the earlier value.
        this.getParameter().put(key, value);
        return this;
    }

    @Override
    public String toString() {
        // Prints the parameter field directly, so it shows null until getParameter or putParameter
        // has created the map.
        return "HttpRequest [requestType=" + this.requestType + ", urlPath=" + this.urlPath + ", header=" + this.header + ", parameter=" + this.parameter + ", body=" + this.body + "]";
    }


}
