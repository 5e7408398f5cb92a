/*
 * Received message with a source string that carries an updated session to module handlers. The
 * session is final and set at construction.
 */
package bsc.sdk.kernel.bus.messages.module.user;

import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.bus.messages.AReceivedMessage;
import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class UpdateSession extends AReceivedMessage implements ModuleMessage {

    private final ISession session;

    public UpdateSession(String source, ISession session) {
        super(source);
        this.session = session;
    }

    public ISession getSession() {
        return session;
    }
}
