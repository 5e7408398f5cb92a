/*
 * Lookup message that collects a user's sessions. Handlers add to a set that starts empty, so
 * several handlers can add to the same result.
 */
package bsc.sdk.kernel.bus.messages.module.user;

import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.bus.messages.ModuleMessage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class GetUserSessions implements ModuleMessage {

    private final String userName;
    private Set<ISession> sessions;

    public GetUserSessions(String userName) {
        this.userName = userName;
        // A fresh HashSet per message, so getSessions is never null and never shared between
        // requests.
        this.sessions = new HashSet<>();
    }

    public String getUserName() {
        return userName;
    }

    public Set<ISession> getSessions() {
        return sessions;
    }

    public boolean addSession(ISession session) {
        // Returns false when an equal session is already in the set; the HashSet keeps no
        // duplicates.
        return sessions.add(session);
    }

    public boolean addSessions(Collection<ISession> sessions) {
        // Returns true if at least one of the given sessions was new to the set.
        return this.sessions.addAll(sessions);
    }
}
