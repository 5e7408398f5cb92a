/*
 * Lookup message: the sender gives a session ID, and a handler stores the matching session with
 * setSession.
 */
package bsc.sdk.kernel.bus.messages.module.user;

import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class GetSession implements ModuleMessage {

    private final String sessionID;

    /**
     * Not final and starts null; it stays null unless a handler sets it.
     */
    private ISession session;

    public GetSession(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public ISession getSession() {
        return session;
    }

    public void setSession(ISession session) {
        this.session = session;
    }
}
