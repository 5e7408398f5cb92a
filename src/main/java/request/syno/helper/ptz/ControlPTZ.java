package request.syno.helper.ptz;

/**
 * Zoom and focus control; the snippet is the parameter value sent.
 */
public enum ControlPTZ {
    /**
     * Focus and Iris both default to OUT when no control is set.
     */
    IN("in"),
    OUT("out");

    private String requestSnippet;

    ControlPTZ(String requestSnippet) {
        this.requestSnippet = requestSnippet;
    }

    public String getRequestSnippet() {
        return requestSnippet;
    }
}
