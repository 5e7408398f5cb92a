package request.syno.helper.externalRecording;

/**
 * Start or stop of an external recording; the snippet is the parameter value sent.
 */
public enum ActionType {
    /**
     * These values are lowercase, unlike MoveTypePTZ's "Start" and "Stop", and are sent exactly as
     * written.
     */
    START("start"),
    STOP("stop");

    private String requestSnippet;

    ActionType(String requestSnippet) {
        this.requestSnippet = requestSnippet;
    }

    public String getRequestSnippet() {
        return requestSnippet;
    }
}
