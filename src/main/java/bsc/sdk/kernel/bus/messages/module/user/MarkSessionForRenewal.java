/*
 * Holds one session to be marked for renewal. It implements no message interface.
 */
package bsc.sdk.kernel.bus.messages.module.user;

import bsc.sdk.api.user.session.ISession;

public class MarkSessionForRenewal {

    private ISession session;

    public MarkSessionForRenewal(ISession session) {
        this.session = session;
    }

    public ISession getSession() {
        return session;
    }
}
