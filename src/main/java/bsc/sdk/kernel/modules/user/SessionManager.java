/*
 * Keeps user sessions in a map keyed by session ID, saved to a file by Java serialization on
 * unload and read back on construction. Bus handlers delegate to synchronized public methods that
 * store, look up and list sessions, and issue new session IDs from an ID pool. A background task
 * scheduled in init runs cleanupSessions every cleanupInterval. Each pass removes expired
 * sessions, then the first ones in ISession's natural order while more than maxSessions remain,
 * and posts a MarkSessionForRenewal message for each removed session.
 */
package bsc.sdk.kernel.modules.user;

import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.module.user.GetSession;
import bsc.sdk.kernel.bus.messages.module.user.GetUserSessions;
import bsc.sdk.kernel.bus.messages.module.user.MarkSessionForRenewal;
import bsc.sdk.kernel.bus.messages.module.user.RequestNewSessionID;
import bsc.sdk.kernel.bus.messages.module.user.UpdateSession;
import bsc.sdk.kernel.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.kernel.executors.INamedRunnable;
import bsc.sdk.kernel.impl.BasicApiKernel;
import bsc.sdk.kernel.modules.idpool.IdPool;
import bsc.sdk.kernel.modules.idpool.IdPoolSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;

public class SessionManager extends BasicApiKernel.BasicKernelModule {

    /**
     * Body of the scheduled task; each run performs one full cleanup pass, and getName yields
     * "Executor->Worker" from the inner class name.
     */
    protected class Executor implements INamedRunnable {

        @Override
        public void run() {
            cleanupSessions();
        }

        @Override
        public String getName() {
            return this.getClass().getSimpleName() + "->Worker";
        }

    }


    protected HashMap<String, ISession> sessions;
    protected String persistenceFile = "sessions.bin";
    /**
     * A session counts as expired 168 hours, that is 604,800,000 ms, after its timestamp.
     */
    protected long sessionTimeout = 168;
    protected TimeUnit sessionTimeoutTimeUnit = TimeUnit.HOURS;
    protected int maxSessions = 50000;
    protected long cleanupInterval = 1;
    protected TimeUnit cleanupIntervalTimeUnit = TimeUnit.HOURS;
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask scheduledTask;
    protected IdPool sessionIdPool = createNewPool(new IdPoolSettings("Session", IdPool.GENERATOR_TYPE.RANDOM_GUID, TimeUnit.DAYS.toMillis(8), "", "", 0, "", 0));;


    public SessionManager(AApplicationKernel kernel) {
        super(kernel);
        // Falls back to an empty map when no persistence file exists or it cannot be read; load
        // must run before init schedules the cleanup, whose first run starts with zero delay.
        if (!load()) {
            sessions = new HashMap<>();
        }
    }



    @Override
    public void unload() {
        // Stops further cleanup runs before the map is written to persistenceFile.
        scheduledTask.cancel();
        save();
    }

    @Handler
    private void sessionUpdated(UpdateSession sessionUpdate) {
        sessionUpdated(sessionUpdate.getSession());
    }

    /**
     * Stores the session under its own ID, replacing any earlier session with the same ID.
     */
    public synchronized void sessionUpdated(ISession session) {
        sessions.put(session.getSessionID(), session);
    }


    @Handler
    private void getSession(GetSession getSession) {
        getSession.setSession(getSession(getSession.getSessionID()));
    }

    public synchronized ISession getSession(String sessionID) {
        return sessions.get(sessionID);
    }

    @Handler
    private void getUserSessions(GetUserSessions getUserSessions) {
        getUserSessions.addSessions(getUserSessions(getUserSessions.getUserName()));
    }

    @Handler
    private void getNewSessionID(RequestNewSessionID request) {
        request.setSessionID(getNewSessionID());
    }

    public String getNewSessionID() {
        return sessionIdPool.getId();
    }

    /**
     * Returns a new set built under the lock, so callers can iterate it while cleanup runs; a null
     * user name yields an empty set.
     */
    public synchronized Collection<ISession> getUserSessions(String userName) {
        Collection<ISession> result = new HashSet<>();
        if (userName != null) {
            for (ISession session : sessions.values()) {
                if (userName.equals(session.getUserCredentialID())) {
                    result.add(session);
                }
            }
        }
        return result;
    }


    public synchronized void cleanupSessions() {

        logger.trace("Cleanup sessions");
        Iterator<ISession> itr = sessions.values().iterator();
        while (itr.hasNext()) {
            ISession s = itr.next();
            // check timeout
            long timeout = s.getTimestamp() + sessionTimeoutTimeUnit.toMillis(sessionTimeout);
            logger.trace("calculating timeout for session: " + s.getSessionID());
            if (timeout < System.currentTimeMillis()) {
                // mark invalid
                logger.trace("Session: " + s.getSessionID() + " has expired!");
                // Removed through the iterator, because removing from the map directly while
                // iterating its values would throw ConcurrentModificationException.
                itr.remove();
                MarkSessionForRenewal message = new MarkSessionForRenewal(s);
                postKernelMessage(message).now();

            } else {
                logger.trace("Session: " + s.getSessionID() + " is still valid.");
            }
        }


        // The copy is taken after expired sessions are removed, so the cap counts only surviving
        // sessions; sorting the copy leaves the map itself untouched.
        List<ISession> sessionsMax = new ArrayList<ISession>();
        sessionsMax.addAll(sessions.values());
        // remove oldest sessions
        int difference = sessionsMax.size() - maxSessions;
        if (difference > 0) {
            logger.trace("Remove " + difference + " sessions because maxSessions is reached!");
            // Relies on ISession's natural ordering; with 50,003 sessions and maxSessions 50,000,
            // difference is 3 and the first three sessions in that order are removed.
            Collections.sort(sessionsMax);
            for (int i = 0; i < difference; i++) {
                ISession session = sessionsMax.get(i);
                sessions.remove(session.getSessionID());
                MarkSessionForRenewal message = new MarkSessionForRenewal(session);
                postKernelMessage(message).now();
            }

        }
    }

    public void save() {
        File file = new File(persistenceFile);
        // Writes the whole map as one object, so every stored session must be serializable; any
        // failure is only logged, and the file may be left partly written.
        try (FileOutputStream fout = new FileOutputStream(file); ObjectOutputStream oout = new ObjectOutputStream(fout)) {
            oout.writeObject(sessions);
            oout.flush();
        } catch (Throwable e) {
            logger.error("Unable to save session file", e);
        }

    }

    @SuppressWarnings("unchecked")
    public boolean load() {

        File file = new File(persistenceFile);
        if (file.exists()) {
            try (FileInputStream fin = new FileInputStream(file); ObjectInputStream oin = new ObjectInputStream(fin)) {
                sessions = (HashMap<String, ISession>) oin.readObject();
            } catch (Exception e) {
                logger.error("Unable to load session file", e);
            }
        }
        // A failed read leaves sessions unchanged, so when called from the constructor, a missing
        // or unreadable file, or content that is not a HashMap, yields false.
        return sessions != null;
    }

    @Override
    public void init() {
        // Scheduled here, not in the constructor, so the first cleanup sees the subclass fields.
        scheduledTask = backgroundScheduleAtFixedRate(new Executor(), 0, cleanupInterval, cleanupIntervalTimeUnit);
    }

}
