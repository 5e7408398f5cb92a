/*
 * Extends session cleanup so that sessions dropped during a cleanup pass are asked to be
 * re-established. The renewal handler records each dropped session whose caps metadata carries a
 * VID, as user@vid keyed by session ID. After the superclass pass, cleanupSessions posts
 * asynchronous RefreshSessionRequest messages for those records, limited to the free capacity left
 * under maxSessions.
 */
package bsc.sdk.kernel.modules.user;

import bsc.sdk.api.user.session.ISession;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.application.RefreshSessionRequest;
import bsc.sdk.kernel.bus.messages.module.user.MarkSessionForRenewal;

import java.util.HashMap;
import java.util.Map;

import net.engio.mbassy.listener.Handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutorenewSessionManager extends SessionManager {

    private static final Logger logger = LoggerFactory.getLogger(AutorenewSessionManager.class);

    private static final String VID_KEY = "M2M->VID";
    private static final String AT = "@";

    private Map<String, String> latestInvalidatedSessions = new HashMap<>();


    public AutorenewSessionManager(AApplicationKernel kernel) {
        super(kernel);
    }


    @Override
    public synchronized void cleanupSessions() {

        // Cleared first so that only sessions dropped in this pass are considered; the superclass
        // posts MarkSessionForRenewal with now() for each session it removes.
        latestInvalidatedSessions.clear();
        super.cleanupSessions();

        // Counts the free slots left after cleanup: with maxSessions 50000 and 49990 sessions
        // left, at most 10 refresh requests are posted, and a zero or negative value posts none.
        final int nRenew = maxSessions - sessions.size();
        int count = 0;

        logger.trace("can renew up to: " + nRenew + " sessions");


        for (Map.Entry<String, String> entry : latestInvalidatedSessions.entrySet()) {
            String sessionID = entry.getKey();
            String usernameAtVid = entry.getValue();
            if (count < nRenew) {
                logger.info("request new session for: " + usernameAtVid + ", invalidated sessionID: " + sessionID);
                RefreshSessionRequest reconnectRequest = new RefreshSessionRequest(sessionID, usernameAtVid);

                postKernelMessage(reconnectRequest).asynchronously();
                count++;
            }
        }
    }

    @Handler
    private void markSessionForRenewal(MarkSessionForRenewal message){
        ISession s = message.getSession();
        String vid = s.getCapsMetaData().get(VID_KEY);
        // A session without a VID entry is not recorded, so it is never renewed.
        if (vid != null) {
            logger.trace("Session: " + s.getSessionID() + " has been marked as invalid.");
            String user = s.getUserCredentialID();
            latestInvalidatedSessions.put(s.getSessionID(), user + AT + vid);
        }
         
    }


}
