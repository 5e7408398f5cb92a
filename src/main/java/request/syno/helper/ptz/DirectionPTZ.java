package request.syno.helper.ptz;

/**
 * Direction of a PTZ move; the snippet is the parameter value sent.
 */
public enum DirectionPTZ {
    /**
     * Compass names map to screen directions: N is "up", E is "right", S is "down" and W is
     * "left".
     */
    DIR_N("up"),
    DIR_E("right"),
    DIR_S("down"),
    DIR_W("left");

    private String requestSnippet;

    DirectionPTZ(String requestSnippet) {
        this.requestSnippet = requestSnippet;
    }

    public String getRequestSnippet() {
        return requestSnippet;
    }
}
