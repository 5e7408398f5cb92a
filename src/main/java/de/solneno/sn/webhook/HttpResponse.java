package de.solneno.sn.webhook;

import java.util.Map;

/**
 * HTTP response with response code, header and body
 */
public class HttpResponse extends AHttpObject<HttpResponse> {

    /**
     * A response built with the no-argument constructor reports 404 until setResponseCode is
     * called.
     */
    protected int responseCode = 404;


    public HttpResponse() {

    }

    /**
     * Header and body go to AHttpObject; the code is stored as given with no range check.
     */
    public HttpResponse(int responseCode, Map<String, String> header, String body) {
        super(header, body);
        this.responseCode = responseCode;
    }


    /**
     * @return the responseCode
     */
    public int getResponseCode() {
        return this.responseCode;
    }

    /**
     * @param responseCode the responseCode to set
     */
    public HttpResponse setResponseCode(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }


    @Override
    public String toString() {
        return "HttpResponse [responseCode=" + this.responseCode + ", header=" + this.header + ", body=" + this.body + "]";
    }


}
