package request.syno.helper.ptz;

/**
 * Whether a PTZ movement starts or stops; the snippet is the parameter value sent.
 */
public enum MoveTypePTZ {
    /**
     * These values are capitalized, unlike ActionType's lowercase ones, and are sent exactly as
     * written.
     */
    START("Start"),
    STOP("Stop");

    private String requestSnippet;

    MoveTypePTZ(String requestSnippet) {
        this.requestSnippet = requestSnippet;
    }

    public String getRequestSnippet() {
        return requestSnippet;
    }
}
