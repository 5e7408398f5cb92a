package bsc.sdk.kernel.bus.messages.module.user;

import bsc.sdk.kernel.bus.messages.ModuleMessage;

/**
 * Request and reply in one object: the session manager fills in a new session ID.
 */
public class RequestNewSessionID implements ModuleMessage {

    /**
     * Filled in by the handler that serves the request; it is the only state the message carries.
     */
    private String sessionID = null;

    /**
     * This stays null until a handler has called setSessionID.
     */
    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
