/*
 * Persists the sessions held in the inherited objects collection to a binary file named after the
 * application, using Java object serialization. save writes every value as one HashSet, and load
 * reads that set back, clears the collection and re-adds each session through addObject. Both
 * methods report failure by logging and returning false rather than throwing.
 */
package bsc.sdk.api.user.session.manager.impl;

import bsc.sdk.api.user.session.ISession;
import bsc.sdk.api.user.session.manager.ASessionManager;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;

public class DefaultSessionManager extends ASessionManager {


    /**
     * Save the managed sessions to file as a HashSet.
     */
    @Override
    public boolean save() {
        // The name is relative, so it resolves against the working directory, and load builds the
        // same name to find this file.
        File saveFile = new File(getEnvironment().getApplicationName() + "_sessions.bin");
        try (FileOutputStream fout = new FileOutputStream(saveFile)) {

            try (ObjectOutputStream oout = new ObjectOutputStream(fout)) {
                oout.writeObject(new HashSet<>(objects.values()));
                return true;
            }

        } catch (Throwable ex) {
            logger.error("Unable to save session file", ex);
        }
        return false;
    }


    /**
     * Load saved HashSet of sessions from file.
     */
    @Override
    public boolean load() {
        File loadFile = new File(getEnvironment().getApplicationName() + "_sessions.bin");

        // A missing file returns false and leaves the current sessions untouched.
        if (loadFile.exists()) {
            try {
                try (FileInputStream fin = new FileInputStream(loadFile)) {
                    try (ObjectInputStream oin = new ObjectInputStream(fin)) {
                        HashSet<ISession> sessions = (HashSet) oin.readObject();
                        // Clearing only after readObject and the cast succeed means an unreadable
                        // or non-HashSet file keeps the existing sessions.
                        objects.clear();
                        for (ISession s : sessions) {
                            logger.trace("Load Session: " + s.getSessionID() + " " + s.getUserCredentialID());
                            addObject(s);
                        }
                        return true;
                    }
                }
            } catch (Exception ex) {
                logger.error("Unable to load session file", ex);
            }
        }
        return false;
    }

    @Override
    public boolean save(SessionIdentifier identifier) {
        // The identifier is ignored, so every session is rewritten.
        return save();
    }
}
