/*
 * Keeps every credential in the inherited objects map as one serialized HashSet, in a file whose
 * name is the environment's application name followed by "_userCredentials.bin". Initialization
 * calls load, so credentials saved before are restored at start. Saving for one identifier
 * rewrites the whole file. Failures are logged and reported as false.
 */
package bsc.sdk.api.user.credential.manager.impl;

import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.manager.AUserCredentialManager;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;

/**
 * Stores all user credentials in a single file named after the application.
 */
public class DefaultUserCredentialManager extends AUserCredentialManager {

    @Override
    public boolean save() {
        boolean result;
        File file = new File(getEnvironment().getApplicationName() + "_userCredentials.bin");
        try ( FileOutputStream fout = new FileOutputStream(file)) {
            try ( ObjectOutputStream oout = new ObjectOutputStream(fout)) {
                // A HashSet copy of the values is written, and load casts what it reads back to
                // exactly this type.
                oout.writeObject(new HashSet<>(objects.values()));
                result = true;
            }
        } catch (Throwable e) {
            logger.error("Unable to save userCredentials file", e);
            result = false;
        }
        return result;
    }

    @Override
    public boolean load() {
        boolean result;
        File file = new File(getEnvironment().getApplicationName() + "_userCredentials.bin");
        // A missing file, as on a first run, returns false without logging and leaves the map
        // untouched.
        if (file.exists()) {
            try ( FileInputStream fin = new FileInputStream(file)) {
                try ( ObjectInputStream oin = new ObjectInputStream(fin)) {
                    HashSet<IUserCredential> set = (HashSet<IUserCredential>) oin.readObject();
                    // The map is cleared only after the file has been read and cast, so a file
                    // that cannot be read or is not a HashSet leaves the current credentials in
                    // place.
                    objects.clear(); // TODO: also delete on HardDisk?
                    for ( IUserCredential iUserCredential : set) {
                        logger.trace("Load UserCredential: " + iUserCredential.getUserName());
                        this.addObject(iUserCredential);
                    }
                    result = true;
                }
            } catch (Exception e) {
                logger.error("Unable to load userCredentials file", e);
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void _init() {
        this.load();
    }

    @Override
    protected void _shutdown() {
        // Nothing to do
    }

    @Override
    public boolean save(UserCredentialIdentifier identifier) {
        return save(); // always just save all userCredentials at once
    }
}
