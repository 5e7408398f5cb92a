package request.syno.helper;

/**
 * Fixed parts of a request string: destination + WEB + entry path + API + name + METHOD + method
 * + VERSION + version.
 */
public enum RequestConstants {
    /**
     * Each snippet carries its own separator: '?' before the first parameter and '&' before the
     * rest. The order of use therefore matters.
     */
    WEB("/webapi/"),
    API("?api="),
    METHOD("&method="),
    VERSION("&version=");

    private String requestSnippet;

    RequestConstants(String requestSnippet) {
        this.requestSnippet = requestSnippet;
    }

    public String getRequestSnippet() {
        return requestSnippet;
    }
}
